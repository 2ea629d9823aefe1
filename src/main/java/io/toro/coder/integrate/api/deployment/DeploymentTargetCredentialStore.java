package io.toro.coder.integrate.api.deployment;

import io.toro.integrate.core.ipackage.deployment.AccessTokenCredential;

import java.util.List;
import java.util.Optional;

/**
 * Store contract for {@link DeploymentTargetCredential}. It is used to
 * save the different deployment target credentials based on the deployment
 * target name .
 */
public interface DeploymentTargetCredentialStore {

	/**
	 * Saves the specified credential for the given deployment target name, if a
	 * credential for the same resource is found, is overwritten.
	 *
	 * @param deploymentTargetName
	 *            deployment target to save the credential
	 * @param deploymentTargetCredential
	 *            credential to save
	 * @throws DeploymentTargetCredentialException
	 */
	public void saveCredential(
			String deploymentTargetName,
			DeploymentTargetCredential deploymentTargetCredential)
			throws DeploymentTargetCredentialException;

	/**
	 * Gets the stored credential for the given deployment target and user, if the
	 * specified resource does not have a credential associated an empty
	 * optional is returned.
	 *
	 * @param deploymentTargetName
	 *            the deployment target name
	 * @param user
	 *            the user to get the credential for
	 * @return return the credential stored for the resource, an empty optional if
	 *         not credential exists for the specified deployment target and user.
	 */
	public Optional<AccessTokenCredential> getCredential(String deploymentTargetName, String user);

	/**
	 * Deletes the stored credential for the given deployment target, if the
	 * specified resource does not have a credential this operation is ignored.
	 *
	 * @param deploymentTargetName
	 *            deployment target to delete the credential for
	 * @param user
	 *            the user to delete the credential for
	 */
	public void deleteCredential(String deploymentTargetName, String user)
			throws DeploymentTargetCredentialException;

	/**
	 * Find all credentials for the deployment target with the given deployment
	 * target name prefix.
	 *
	 * @param deploymentTargetNamePrefix
	 * @return list of found deployment targets credentials.
	 */
	public List<DeploymentTargetCredential> getAllCredentials(String deploymentTargetNamePrefix);
}
