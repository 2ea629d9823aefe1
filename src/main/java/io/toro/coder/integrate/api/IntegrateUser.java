package io.toro.coder.integrate.api;

/**
 * A user of an {@link IntegrateInstance}, known by name.
 */
public class IntegrateUser {

	private String name;

	/**
	 * The name is fixed here; the class has no setter.
	 */
	public IntegrateUser(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
