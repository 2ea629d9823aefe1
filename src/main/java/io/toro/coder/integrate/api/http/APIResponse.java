/*
 * Response body for the API, written by JAXB with result, message, payload and logMessages in that
 * order, while Jackson leaves out empty values. Callers add log entries through the fluent
 * methods, which return this so calls can be chained. The plain methods always append, and the
 * IfEnabled methods append only at or above logLevel. toStatus turns the collected state into an
 * Eclipse IStatus, built from the log entries when there are any and from result otherwise.
 */
package io.toro.coder.integrate.api.http;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(propOrder = {"result", "message", "payload", "logMessages"})
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class APIResponse {
	
	// isOk and isError compare this exactly and case-sensitively against "OK" and "ERROR".
	@XmlElement
	private String result = "OK";
	
	@XmlElement
	private String message = "OK";
	
	@XmlElement
	private Object payload;
	
	@XmlElement
	private List<APILogMessage> logMessages = new ArrayList<>();
	
	// Threshold for the IfEnabled methods. It has no XmlElement, so with XmlAccessType.NONE it is
	// never written to XML. The default WARN lets only WARN, ERROR and FATAL through.
	private APILogMessageType logLevel = APILogMessageType.WARN;
	
	public APIResponse() {
		
	}
	
	public APIResponse(APILogMessageType logLevel) {
		this.logLevel = logLevel;
	}

	public APIResponse(String message) {
		this.message = message;
	}
	
	public APIResponse(String result, String message) {
		this.result = result;
		this.message = message;
	}
	
	public String getResult() {
		return result;
	}

	public APIResponse setResult(String result) {
		this.result = result;
		return this;
	}

	// A String argument binds to the String (message) constructor instead, since it is more
	// specific; use setPayload to carry a String payload.
	public APIResponse(Object payload) {
		this.payload = payload;
	}
	
	public String getMessage() {
		return message;
	}

	public APIResponse setMessage(String message) {
		this.message = message;
		return this;
	}

	public Object getPayload() {
		return payload;
	}
	
	public void setPayload(Object payload) {
		this.payload = payload;
	}
	
	public List<APILogMessage> getLogMessages() {
		return logMessages;
	}

	// Replaces the list itself. A null list makes log and toStatus throw, and a list that rejects
	// add makes every log call throw.
	public APIResponse setLogMessages(List<APILogMessage> logMessages) {
		this.logMessages = logMessages;
		return this;
	}

	public IStatus toStatus() {
		return toStatus(null);
	}
	
	// The plugin id is this class's package name. When log entries exist, the result field is
	// ignored, because MultiStatus takes the highest severity among its children. For example,
	// result "ERROR" with one INFO entry yields INFO.
	public IStatus toStatus(String message) {
		String pluginId = this.getClass().getPackage().getName();
		if (!logMessages.isEmpty()) {
			List<Status> childStatuses = new ArrayList<>();
			logMessages.forEach((log) -> {
				childStatuses.add(new Status(log.getType().getSeverity(), pluginId, log.getMessage()));
			});
			// A non-null message argument overrides the stored message, for both the MultiStatus
			// and the plain Status.
			return new MultiStatus(pluginId, -1, childStatuses.toArray(new Status[0]), (message == null ? this.message : message), null);
		}
		// A result that is neither "OK" nor "ERROR" becomes a warning.
		int severity = IStatus.WARNING;
		if (isError()) {
			severity = IStatus.ERROR;
		} else if (isOk()) {
			severity = IStatus.OK;
		}
		return new Status(severity, pluginId, (message == null ? this.message : message));
	}
	
	// Appends unconditionally; logLevel is not consulted here.
	public APIResponse log(APILogMessageType type, String message) {
		logMessages.add(new APILogMessage(type, message));
		return this;
	}
	
	public APIResponse trace(String message) {
		return log(APILogMessageType.TRACE, message);
	}
	
	public APIResponse debug(String message) {
		return log(APILogMessageType.DEBUG, message);
	}
	
	public APIResponse info(String message) {
		return log(APILogMessageType.INFO, message);
	}
	
	public APIResponse warn(String message) {
		return log(APILogMessageType.WARN, message);
	}
	
	public APIResponse error(String message) {
		return log(APILogMessageType.ERROR, message);
	}
	
	// The check relies on the enum's declaration order. With logLevel WARN (ordinal 3), DEBUG (1)
	// is dropped and ERROR (4) is recorded.
	public APIResponse logIfEnabled(APILogMessageType type, String message) {
		if (type.ordinal() >= logLevel.ordinal()) {
			return log(type, message);
		}
		return this;
	}

	public APIResponse traceIfEnabled(String message) {
		return logIfEnabled(APILogMessageType.TRACE, message);
	}
	
	public APIResponse debugIfEnabled(String message) {
		return logIfEnabled(APILogMessageType.DEBUG, message);
	}
	
	public APIResponse infoIfEnabled(String message) {
		return logIfEnabled(APILogMessageType.INFO, message);
	}
	
	public APIResponse warnIfEnabled(String message) {
		return logIfEnabled(APILogMessageType.WARN, message);
	}
	
	public APIResponse errorIfEnabled(String message) {
		return logIfEnabled(APILogMessageType.ERROR, message);
	}
	
	public boolean isOk() {
		return "OK".equals(result);
	}
	
	public boolean isError() {
		return "ERROR".equals(result);
	}

	@Override
	public String toString() {
		// The payload is left out of this text.
		return "APIResponse{" +
				"result='" + result + '\'' +
				", message='" + message + '\'' +
				", logMessages=" + logMessages +
				"} ";
	}
	
}
