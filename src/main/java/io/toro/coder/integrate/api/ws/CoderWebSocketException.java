/*
 * Checked exception declared by every web socket manager operation, so callers must catch or
 * propagate these failures.
 */
package io.toro.coder.integrate.api.ws;

public class CoderWebSocketException extends Exception {

    /**
     * Fixed serialization version for this exception class.
     */
    private static final long serialVersionUID = 2456501792023247839L;

    public CoderWebSocketException() {
        super();
    }

    public CoderWebSocketException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public CoderWebSocketException(final String message) {
        super(message);
    }

    public CoderWebSocketException(final Throwable cause) {
        super(cause);
    }
}
