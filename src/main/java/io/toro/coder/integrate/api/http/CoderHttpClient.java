/*
 * Fluent builder for one HTTP request. The caller sets the target URL, either directly or through
 * a CoderURIBuilder callback, then the method, headers, content and accept types, and one of
 * several body encodings. An execute variant then sends the request and converts the reply into a
 * class or a generic type reference. The synchronous variants may throw IOException, while the
 * asynchronous ones return a CompletableFuture. Every configuration method returns a
 * CoderHttpClient, so the calls can be chained before the final execute.
 */
package io.toro.coder.integrate.api.http;

import io.toro.coder.integrate.api.IntegrateInstance;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

public interface CoderHttpClient {

    CoderHttpClient url(URI uri);

    CoderHttpClient url(Consumer<CoderURIBuilder> builder);

    CoderHttpClient method(String method);

    CoderHttpClient header(String key, Object value);

    CoderHttpClient headers(Map<String, Object> map);

    CoderHttpClient contentJSON();

    CoderHttpClient contentXML();

    CoderHttpClient contentText();

    CoderHttpClient contentUrlEncoded();

    CoderHttpClient acceptJSON();

    CoderHttpClient acceptXML();

    CoderHttpClient acceptYAML();

    CoderHttpClient forInstance(IntegrateInstance integrateInstance);

    CoderHttpClient bodyJSON(Object data);

    CoderHttpClient bodyXML(Object data);

    CoderHttpClient bodyString(String data);

    CoderHttpClient bodyByteArray(ByteArrayOutputStream stream);

    CoderHttpClient bodyURLEncoded(Map<String, Object> params);

    CoderHttpClient get();

    CoderHttpClient post();

    CoderHttpClient delete();

    CoderHttpClient put();

    void reset();

    <T> CoderHttpResponse<T> execute(Class<T> type) throws IOException;

    <T> CoderHttpResponse<T> execute(CoderTypeReference<T> typeRef) throws IOException;

    <T> CompletableFuture<CoderHttpResponse<T>> executeAsync(Class<T> type);

    <T> CompletableFuture<CoderHttpResponse<T>> executeAsync(CoderTypeReference<T> typeRef);

    URI getUrl();
}
