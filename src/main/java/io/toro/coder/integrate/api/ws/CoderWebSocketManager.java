/*
 * Contract for managing web socket work per instance: connecting, subscribing handlers to topics,
 * sending payloads and unsubscribing; every operation may throw the checked
 * CoderWebSocketException.
 */
package io.toro.coder.integrate.api.ws;

import io.toro.coder.integrate.api.IntegrateInstance;

import java.util.List;
import java.util.Map;

public interface CoderWebSocketManager {

    void connect(IntegrateInstance instance) throws CoderWebSocketException;

    void disconnect(IntegrateInstance instance) throws CoderWebSocketException;

    /**
     * Returns a subscription handle that unsubscribe later takes to remove this handler.
     */
    CoderWebSocketSubscription subscribe(IntegrateInstance instance, String topic, Map<String, List<String>> headers,
            CoderMessageHandler handler) throws CoderWebSocketException;

    void unsubscribe(CoderWebSocketSubscription subscription) throws CoderWebSocketException;

    void unsubscribeAll(IntegrateInstance instance) throws CoderWebSocketException;

    void send(IntegrateInstance instance, Map<String, List<String>> headers, String topic, String payload)
            throws CoderWebSocketException;
}
