/*
 * Holds the outcome of an HTTP call: a status code with typed content, or, for a call that never
 * got a reply, status -1 with the causing Throwable. Helpers turn the status into an Eclipse
 * IStatus severity or a readable message.
 */
package io.toro.coder.integrate.api.http;

import java.util.Locale;
import java.util.function.Function;

import org.apache.http.HttpStatus;
import org.apache.http.impl.EnglishReasonPhraseCatalog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class CoderHttpResponse<T> {

	private int status;
	
	private T content;
	
	private Throwable cause;
	
	public CoderHttpResponse(int status, T content) {
		this.status = status;
		this.content = content;
	}

    public int getStatus() {
        return status;
    }

    public T getContent() {
        return content;
    }
    
    /**
     * messageProvider receives the content as is, which is null for responses made by failed.
     */
    public IStatus toStatus(Function<T, String> messageProvider) {
    	return new Status(getSeverity(status), getClass().getPackage().getName(), messageProvider.apply(content));
    }
    
    /**
     * Only exactly 200 counts as OK; 201, 204 or 304 all give ERROR.
     */
    public static int getSeverity(int httpStatus) {
    	return (httpStatus == HttpStatus.SC_OK ? IStatus.OK : IStatus.ERROR);
    }
    
	public Throwable getCause() {
		return cause;
	}
	
	/**
	 * A failed call reports its cause's message; otherwise the English reason phrase for the code
	 * is used, so 404 gives "Not Found".
	 */
	public String getStatusMessage() {
		return (status == -1 && cause != null ? cause.getLocalizedMessage() : EnglishReasonPhraseCatalog.INSTANCE.getReason(status, Locale.ENGLISH));
	}
	
	/**
	 * Content is null and status is -1, which getStatusMessage uses to pick the cause's message.
	 */
	public static <T> CoderHttpResponse<T> failed(Throwable cause) {
		CoderHttpResponse<T> response = new CoderHttpResponse<>(-1, null);
		response.cause = cause;
		return response;
	}
    
}
