/*
 * Contract for holding instances, adding, replacing or removing them, looking one up by name or by
 * location, tracking an active user per instance and registering listeners.
 */
package io.toro.coder.integrate.api;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Manages {@link IntegrateInstance}s and notifies registered
 * {@link IntegrateInstanceListener}s of changes.
 */
public interface IntegrateInstanceStore {

	public void putInstance(IntegrateInstance instance);

	public void putAll(List<IntegrateInstance> instances);

	public void replaceAll(List<IntegrateInstance> newList);

	public void replaceAll(List<IntegrateInstance> newList, Map<String, String> oldMap);

	public void removeInstance(IntegrateInstance instance);

	public void removeAll(List<IntegrateInstance> instances);

	public void removeAll();

	public List<IntegrateInstance> getInstances();

	public Optional<IntegrateInstance> getInstanceByName(String name);

	public Optional<IntegrateInstance> getInstanceByLocation(String location);

	/**
	 * The CHANGED_USER kind on instance diffs is the one described as marking a change of the
	 * active user.
	 */
	public void setActiveUser(IntegrateInstance instance, IntegrateUser user);

	public Optional<IntegrateUser> getActiveUser(IntegrateInstance instance);

	/**
	 * Registered listeners get changes through handleChanges as an IntegrateInstanceChangedEvent,
	 * which can carry several diffs at once.
	 */
	public void addIntegrateInstanceListener(IntegrateInstanceListener listener);

	public void removeIntegrateInstanceListener(IntegrateInstanceListener listener);
}
