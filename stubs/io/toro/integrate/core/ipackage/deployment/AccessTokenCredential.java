/*
 * Stand-in for the integration server core library's AccessTokenCredential, which no registry
 * serves: a credential holding an access token, equal and hashed by that token.
 */
package io.toro.integrate.core.ipackage.deployment;

import java.util.Objects;

public class AccessTokenCredential {

	private final String accessToken;

	public AccessTokenCredential(String accessToken) {
		this.accessToken = accessToken;
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(accessToken);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof AccessTokenCredential && Objects.equals(accessToken, ((AccessTokenCredential) obj).accessToken);
	}
}
