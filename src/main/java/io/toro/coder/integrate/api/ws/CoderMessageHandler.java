/*
 * Callback contract that receives a message's payload, headers and correlation identifier.
 */
package io.toro.coder.integrate.api.ws;

import java.util.List;
import java.util.Map;

public interface CoderMessageHandler {
    void handleMessage(String payload, Map<String, List<String>> headers, String correlationId);
}
