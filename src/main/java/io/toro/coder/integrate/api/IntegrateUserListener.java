package io.toro.coder.integrate.api;

/**
 * Registered listeners will receive {@link IntegrateUserDiff} events.
 * 
 */
public interface IntegrateUserListener {

	/**
	 * This is called with one event that may batch several added, removed or modified users.
	 */
	public void handleChanges(IntegrateUserChangedEvent changedEvent);
}
