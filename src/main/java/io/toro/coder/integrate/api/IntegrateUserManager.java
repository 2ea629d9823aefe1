/*
 * Contract for holding users, adding, replacing or removing them singly or all at once, looking
 * one up by name, and registering listeners that receive changes as IntegrateUserChangedEvent
 * objects.
 */
package io.toro.coder.integrate.api;

import java.util.List;
import java.util.Optional;

/**
 * Manages {@link IntegrateUser}s and notifies registered
 * {@link IntegrateUserListener}s of changes.
 */
public interface IntegrateUserManager {

	public void putUser(IntegrateUser user);

	public void putAll(List<IntegrateUser> users);

	public void replaceAll(List<IntegrateUser> newList);

	public void removeUser(IntegrateUser user);

	public void removeAll();

	public List<IntegrateUser> getUsers();

	public Optional<IntegrateUser> getUserByName(String name);

	public void addIntegrateUserListener(IntegrateUserListener listener);

	public void removeIntegrateUserListener(IntegrateUserListener listener);
}
