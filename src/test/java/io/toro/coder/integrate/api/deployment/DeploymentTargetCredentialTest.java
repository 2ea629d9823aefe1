/*
 * Checks that two deployment target credentials are equal, with equal hash codes, only when both
 * the target name and the token match, and that both parts are required.
 */
package io.toro.coder.integrate.api.deployment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.toro.integrate.core.ipackage.deployment.AccessTokenCredential;

import org.junit.jupiter.api.Test;

class DeploymentTargetCredentialTest {

	@Test
	void equalOnlyForSameTargetAndToken() {
		// Separate token objects holding the same text count as equal, because the credential
		// compares by its token.
		DeploymentTargetCredential credential = new DeploymentTargetCredential("prod", new AccessTokenCredential("t1"));
		DeploymentTargetCredential same = new DeploymentTargetCredential("prod", new AccessTokenCredential("t1"));
		assertEquals(credential, same);
		assertEquals(credential.hashCode(), same.hashCode());
		assertNotEquals(credential, new DeploymentTargetCredential("prod", new AccessTokenCredential("t2")));
	}

	@Test
	void targetAndCredentialAreRequired() {
		assertThrows(NullPointerException.class, () -> new DeploymentTargetCredential(null, new AccessTokenCredential("t1")));
		assertThrows(NullPointerException.class, () -> new DeploymentTargetCredential("prod", null));
	}
}
