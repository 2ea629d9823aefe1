/*
 * Creates HTTP clients, either unbound or tied to an instance or integrate id. It also keeps a
 * registry of deserializers keyed by content type, by target class, or by both. Lookups by content
 * type or pattern return sets, while class-qualified lookups return at most one deserializer as an
 * Optional. A default deserializer is exposed separately, and unregisterDeserializer takes the
 * deserializer itself rather than a key.
 */
package io.toro.coder.integrate.api.http;

import io.toro.coder.integrate.api.IntegrateInstance;

import java.util.Optional;
import java.util.Set;

public interface CoderHttpService {

	CoderHttpClient make();

	CoderHttpClient from(IntegrateInstance instance);
	
	CoderHttpClient from(String integrateId);
	
	void registerDeserializer(String contentType, CoderHttpDeserializer deserializer);
	
	<T> void registerDeserializer(Class<T> type, CoderHttpDeserializer deserializer);
	
	<T> void registerDeserializer(String contentType, Class<T> type, CoderHttpDeserializer deserializer);
	
	void unregisterDeserializer(CoderHttpDeserializer deserializer);
	
	CoderHttpDeserializer getDefaultDeserializer();
	
	Set<CoderHttpDeserializer> getDeserializerForPattern(String pattern);
	
	<T> Optional<CoderHttpDeserializer> getDeserializerForPattern(String pattern, Class<T> type);
	
	Optional<CoderHttpDeserializer> getDeserializer(String pattern);
	
	Set<CoderHttpDeserializer> getDeserializers(String contentType);
	
	<T> Optional<CoderHttpDeserializer> getDeserializer(Class<T> type);
	
	<T> Optional<CoderHttpDeserializer> getDeserializer(String contentType, Class<T> type);
	
	Set<CoderHttpDeserializer> getDeserializers();

}
