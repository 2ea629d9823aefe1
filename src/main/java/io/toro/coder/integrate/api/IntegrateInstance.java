package io.toro.coder.integrate.api;

/**
 * A server instance known by its name and located at its base URL, such as
 * "http://localhost:8080". The connection state may change after a diff was made.
 */
public class IntegrateInstance {

	private String name;
	private String location;
	/**
	 * Stays false until setConnected is called. Changed-event diffs read this flag to sort
	 * connection changes.
	 */
	private boolean connected;

	/**
	 * The location must parse as a URI with a scheme and a host, because the URI builder's
	 * instance() reads them from it.
	 */
	public IntegrateInstance(String name, String location) {
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public String getLocation() {
		return location;
	}

	public boolean isConnected() {
		return connected;
	}

	public void setConnected(boolean connected) {
		this.connected = connected;
	}
}
