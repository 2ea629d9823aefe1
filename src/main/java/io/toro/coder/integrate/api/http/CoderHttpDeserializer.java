/*
 * Converts a response body string into a requested class or generic type reference, given the
 * integrate and request ids; failures surface as IOException.
 */
package io.toro.coder.integrate.api.http;

import java.io.IOException;

public interface CoderHttpDeserializer {

    <T> T deserialize(String data, Class<T> classType, String integrateId, String requestId) throws IOException;

    <T> T deserialize(String data, CoderTypeReference<T> typeReference, String integrateId, String requestId) throws IOException;
}
