/*
 * Checked exception for instance operations such as connect and disconnect on the instance
 * manager; each constructor passes its arguments straight to Exception.
 */
package io.toro.coder.integrate.api;

public class IntegrateInstanceException extends Exception {

	private static final long serialVersionUID = -8640254720629073354L;

	public IntegrateInstanceException(String message, Throwable cause) {
		super(message, cause);
	}

	public IntegrateInstanceException(String message) {
		super(message);
	}

	public IntegrateInstanceException(Throwable cause) {
		super(cause);
	}
}
