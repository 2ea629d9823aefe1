/*
 * Handle on a response: the response as an Optional, the consumer meant to receive it, and a way
 * to cancel and to check for cancellation.
 */
package io.toro.coder.integrate.api.http;

import java.util.Optional;
import java.util.function.Consumer;

public interface CoderHttpResponseCallback<T> {
	
	Optional<CoderHttpResponse<T>> getResponse();
	
	Consumer<CoderHttpResponse<T>> getCallback();
	
	void cancel();
	
	boolean isCancelled();
	
}
