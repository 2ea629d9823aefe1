/*
 * Final pairing of a deployment target name with its access-token credential, both required at
 * construction. Equality and hashing use both fields, so two objects for the same target with
 * different credentials are unequal, which matters when they are kept in sets or used as map keys.
 */
package io.toro.coder.integrate.api.deployment;

import io.toro.integrate.core.ipackage.deployment.AccessTokenCredential;

import java.util.Objects;

/**
 * Holds the connection information deployment target. The deployment target is
 * identified by its name and contains the properties needed to access the
 * target.
 */
public class DeploymentTargetCredential {

	public enum CredentialType {
		BASIC,
		OAUTH2,
		UNKNOWN
	}

	private final String deploymentTargetName;
	private final AccessTokenCredential credential;

	public DeploymentTargetCredential(String deploymentTargetName, AccessTokenCredential credential) {
		// A null argument fails here with a NullPointerException naming the parameter, so neither
		// field is ever null after construction.
		this.deploymentTargetName = Objects.requireNonNull(deploymentTargetName, "null deploymentTargetName");
		this.credential = Objects.requireNonNull(credential, "null credential");
	}

	public String getDeploymentTargetName() {
		return deploymentTargetName;
	}

	public AccessTokenCredential getCredential() {
		return credential;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Combines both hashes with multiplier 31: result equals 31 * (31 * 1 + credential hash) +
		// name hash, so swapping which field has which hash changes the result.
		result = prime * result + ((credential == null) ? 0 : credential.hashCode());
		result = prime * result + ((deploymentTargetName == null) ? 0 : deploymentTargetName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes means a subclass instance never equals a plain one, which keeps
		// equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		DeploymentTargetCredential other = (DeploymentTargetCredential) obj;
		if (credential == null) {
			if (other.credential != null)
				return false;
		} else if (!credential.equals(other.credential))
			return false;
		if (deploymentTargetName == null) {
			if (other.deploymentTargetName != null)
				return false;
		} else if (!deploymentTargetName.equals(other.deploymentTargetName))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "DeploymentTargetCredential [deploymentTargetName=" + deploymentTargetName + ", credential=" + credential
				+ "]";
	}
}
