/*
 * One typed log line of a response, bound to XML field by field.
 */
package io.toro.coder.integrate.api.http;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * One log message of an {@link APIResponse}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class APILogMessage {

	@XmlElement
	private APILogMessageType type;

	@XmlElement
	private String message;

	/**
	 * The unmarshallers need this no-argument constructor to read a message back, as in the XML
	 * and JSON round trip.
	 */
	public APILogMessage() {

	}

	public APILogMessage(APILogMessageType type, String message) {
		this.type = type;
		this.message = message;
	}

	public APILogMessageType getType() {
		return type;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public String toString() {
		return "APILogMessage [type=" + type + ", message=" + message + "]";
	}
}
