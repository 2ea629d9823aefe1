/*
 * Checked exception from the credential store contract, thrown when saving or deleting a
 * credential fails; its constructors forward message and cause to Exception.
 */
package io.toro.coder.integrate.api.deployment;

/**
 * Represents an error from the {@link DeploymentTargetCredentialStore contract}.
 *
 */
public class DeploymentTargetCredentialException extends Exception {

	private static final long serialVersionUID = 1L;

	public DeploymentTargetCredentialException(String message, Throwable cause) {
		super(message, cause);
	}

	public DeploymentTargetCredentialException(String message) {
		super(message);
	}

	public DeploymentTargetCredentialException(Throwable cause) {
		super(cause);
	}
}
