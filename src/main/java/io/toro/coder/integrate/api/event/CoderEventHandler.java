/*
 * Contract for event handlers: support tells whether a given event applies, and handle processes
 * it for an instance.
 */
package io.toro.coder.integrate.api.event;

import io.toro.coder.integrate.api.IntegrateInstance;
import io.toro.integrate.core.event.IntegrateEvent;

public interface CoderEventHandler {
	
	boolean support(IntegrateEvent event);
	
	void handle(IntegrateInstance instance, IntegrateEvent event);
	
}
