/*
 * Pairs an instance with an event of type T so both travel together. Both are required at
 * construction and there are no setters, so the getters return the objects passed in.
 */
package io.toro.coder.integrate.api.event;

import io.toro.coder.integrate.api.IntegrateInstance;
import io.toro.integrate.core.event.IntegrateEvent;

import java.util.Objects;

public class CoderIntegrateEvent<T extends IntegrateEvent>  {
	
	private IntegrateInstance integrateInstance;
	
	private T event;
	
	/**
	 * Throws NullPointerException with the given message if either argument is null, so
	 * getInstance and getEvent never return null.
	 */
	public CoderIntegrateEvent(IntegrateInstance integrateInstance, T event) {
		this.integrateInstance = Objects.requireNonNull(integrateInstance, "null integrateInstance");
		this.event = Objects.requireNonNull(event, "null event");
	}

	public IntegrateInstance getInstance() {
		return integrateInstance;
	}

	public T getEvent() {
		return event;
	}
	
}
