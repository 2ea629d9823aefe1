/*
 * Contract for connecting to and disconnecting from instances by name, finding the API factory
 * that serves an instance or a path, and reaching the instance store. The notify methods come in
 * pairs, one taking the instance and one its name.
 */
package io.toro.coder.integrate.api;

import io.toro.integrate.core.IntegrateApiFactory;

import java.util.Optional;

public interface IntegrateInstanceManager {

	public Optional<IntegrateApiFactory> getApiFactory(IntegrateInstance instance);

	public Optional<IntegrateApiFactory> getApiFactoryFromPath(String path);

	public boolean connect(String instanceName) throws IntegrateInstanceException;

	public boolean disconnect(String instanceName) throws IntegrateInstanceException;

	public void notifyDisconnected(IntegrateInstance instance);

	public void notifyConnected(IntegrateInstance instance);

	public void notifyDisconnected(String instanceName);

	public void notifyConnected(String instanceName);

	public IntegrateInstanceStore getIntegrateInstanceStore();
}
