package io.toro.coder.integrate.api.ws;

/**
 * The handle that {@link CoderWebSocketManager#subscribe} returns and unsubscribe takes.
 */
public interface CoderWebSocketSubscription {

}
