/*
 * Checks how an HTTP response's code sets the status severity and how a failed request is
 * represented.
 */
package io.toro.coder.integrate.api.http;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.IOException;

import org.eclipse.core.runtime.IStatus;
import org.junit.jupiter.api.Test;

class CoderHttpResponseTest {

	@Test
	void statusFollowsHttpCode() {
		// Code 200 gives OK with the message that the function makes from the content; 404 gives
		// ERROR and the reason text "Not Found".
		IStatus ok = new CoderHttpResponse<>(200, "deployed").toStatus(content -> "got " + content);
		assertEquals(IStatus.OK, ok.getSeverity());
		assertEquals("got deployed", ok.getMessage());

		CoderHttpResponse<String> notFound = new CoderHttpResponse<>(404, null);
		assertEquals(IStatus.ERROR, notFound.toStatus(content -> "missing").getSeverity());
		assertEquals("Not Found", notFound.getStatusMessage());
	}

	@Test
	void failedResponseCarriesCause() {
		// A failure carries no code (-1) and no content, and its message is the message of the
		// cause.
		CoderHttpResponse<String> failed = CoderHttpResponse.failed(new IOException("connection refused"));
		assertEquals(-1, failed.getStatus());
		assertNull(failed.getContent());
		assertEquals("connection refused", failed.getStatusMessage());
	}
}
