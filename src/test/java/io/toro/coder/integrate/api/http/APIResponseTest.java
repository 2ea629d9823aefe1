/*
 * Checks that an API response survives an XML round trip and can be read from JSON. Also checks
 * how its result text and log messages turn into an Eclipse status, and which messages the
 * if-enabled methods keep.
 */
package io.toro.coder.integrate.api.http;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;

import javax.xml.bind.JAXBContext;

import org.eclipse.core.runtime.IStatus;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;

class APIResponseTest {

	@Test
	void readsBackFromXmlAndJson() throws Exception {
		APIResponse sent = new APIResponse("ERROR", "deploy failed").warn("disk low").error("quota exceeded");
		JAXBContext context = JAXBContext.newInstance(APIResponse.class);
		StringWriter xml = new StringWriter();
		context.createMarshaller().marshal(sent, xml);
		APIResponse fromXml = (APIResponse) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
		assertEquals("ERROR", fromXml.getResult());
		assertEquals("deploy failed", fromXml.getMessage());
		// Log messages are compared by their text, because APILogMessage has no equals of its own.
		assertEquals(sent.getLogMessages().toString(), fromXml.getLogMessages().toString());

		APIResponse fromJson = new ObjectMapper().readValue(
				"{\"result\":\"ERROR\",\"message\":\"deploy failed\",\"logMessages\":[{\"type\":\"WARN\",\"message\":\"disk low\"}]}",
				APIResponse.class);
		assertEquals("ERROR", fromJson.getResult());
		assertEquals("deploy failed", fromJson.getMessage());
		assertEquals(APILogMessageType.WARN, fromJson.getLogMessages().get(0).getType());
		assertEquals("disk low", fromJson.getLogMessages().get(0).getMessage());
	}

	@Test
	void plainResponseStatus() {
		// Results map to severities: "OK" gives OK, "ERROR" gives ERROR and "PENDING" gives
		// WARNING. toStatus(String) replaces the message.
		assertEquals(IStatus.OK, new APIResponse().toStatus().getSeverity());
		IStatus error = new APIResponse("ERROR", "x").toStatus();
		assertEquals(IStatus.ERROR, error.getSeverity());
		assertEquals("x", error.getMessage());
		assertEquals("Deploy failed", new APIResponse("ERROR", "x").toStatus("Deploy failed").getMessage());
		assertEquals(IStatus.WARNING, new APIResponse("PENDING", "x").toStatus().getSeverity());
	}

	@Test
	void logMessagesBecomeMultiStatus() {
		// With log messages, the status gains one child per message: WARN becomes WARNING, FATAL
		// becomes ERROR and DEBUG becomes INFO. The parent keeps the result's severity and
		// message.
		APIResponse response = new APIResponse("ERROR", "x").warn("w").log(APILogMessageType.FATAL, "f").debug("d");
		IStatus status = response.toStatus();
		assertEquals(IStatus.ERROR, status.getSeverity());
		assertEquals("x", status.getMessage());
		assertArrayEquals(new int[] { IStatus.WARNING, IStatus.ERROR, IStatus.INFO },
				Arrays.stream(status.getChildren()).mapToInt(IStatus::getSeverity).toArray());
		assertEquals("Deploy failed", response.toStatus("Deploy failed").getMessage());
	}

	@Test
	void ifEnabledKeepsMessagesAtOrAboveLevel() {
		// With no level given, info is dropped while warn and error are kept; a response built at
		// DEBUG keeps its debug message.
		APIResponse response = new APIResponse().infoIfEnabled("i").warnIfEnabled("w").errorIfEnabled("e");
		assertEquals("[APILogMessage [type=WARN, message=w], APILogMessage [type=ERROR, message=e]]",
				response.getLogMessages().toString());
		assertEquals(1, new APIResponse(APILogMessageType.DEBUG).debugIfEnabled("d").getLogMessages().size());
	}
}
