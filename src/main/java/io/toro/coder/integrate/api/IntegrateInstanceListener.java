package io.toro.coder.integrate.api;

/**
 * Registered listeners will receive {@link IntegrateInstanceDiff} events.
 * 
 */
public interface IntegrateInstanceListener {

	/**
	 * This is called with one event that may batch several diffs of mixed change types.
	 */
	public void handleChanges(IntegrateInstanceChangedEvent changedEvent);
}
