package io.toro.coder.integrate.api.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures the generic type T of an anonymous subclass, as in
 * {@code new CoderTypeReference<List<APIResponse>>() {}}.
 */
public abstract class CoderTypeReference<T> {

	private final Type type;

	protected CoderTypeReference() {
		// Only works for a subclass that names T, as in the class example. A raw anonymous
		// subclass has no ParameterizedType superclass, so the cast throws.
		this.type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
	}

	public Type getType() {
		return type;
	}
}
