/*
 * Records one change to an instance: the new instance, optionally the previous one, and the kind
 * of change, which the event class uses to sort diffs into its views. The static factories fix
 * which fields are filled: added, removed and changedUser leave the old instance null, while
 * modified and connectionChanged carry both.
 */
package io.toro.coder.integrate.api;

import java.util.Objects;

/**
 * Used at the events for the {@link IntegrateInstanceListener}.
 * 
 */
public class IntegrateInstanceDiff {

	/**
	 * The event class splits CONNECTION diffs into connected and disconnected using the new
	 * instance's isConnected state.
	 */
	public static enum ChangeType {
		ADDED,
		REMOVED,
		MODIFIED,
		/**
		 * When the currently active {@link IntegrateUser} has
		 * changed.
		 */
		CHANGED_USER,
		/**
		 * Changed connection state
		 */
		CONNECTION
	}

	/**
	 * Null for diffs built through the added, removed and changedUser factories.
	 */
	private IntegrateInstance oldIntegrateInstance;
	private IntegrateInstance integrateInstance;
	private ChangeType changeType;

	public IntegrateInstanceDiff(IntegrateInstance oldIntegrateInstance,
			IntegrateInstance integrateInstance, ChangeType changeType) {
		this.oldIntegrateInstance = oldIntegrateInstance;
		this.integrateInstance = integrateInstance;
		this.changeType = changeType;
	}

	public IntegrateInstance getIntegrateInstance() {
		return integrateInstance;
	}

	public IntegrateInstance getOldIntegrateInstance() {
		return oldIntegrateInstance;
	}

	public ChangeType getChangeType() {
		return changeType;
	}

	public static IntegrateInstanceDiff added(IntegrateInstance instance) {
		return new IntegrateInstanceDiff(null, instance, ChangeType.ADDED);
	}

	public static IntegrateInstanceDiff removed(IntegrateInstance instance) {
		return new IntegrateInstanceDiff(null, instance, ChangeType.REMOVED);
	}

	public static IntegrateInstanceDiff modified(IntegrateInstance oldIntegrateInstance,
			IntegrateInstance instance) {
		return new IntegrateInstanceDiff(oldIntegrateInstance, instance, ChangeType.MODIFIED);
	}

	public static IntegrateInstanceDiff changedUser(IntegrateInstance instance) {
		// The only factory that rejects a null instance, so the failure comes at creation instead
		// of later in toString or the event getters.
		return new IntegrateInstanceDiff(null, Objects.requireNonNull(instance, "null instance"), ChangeType.CHANGED_USER);
	}

	public static IntegrateInstanceDiff connectionChanged(
			IntegrateInstance oldIntegrateInstance, IntegrateInstance instance) {
		return new IntegrateInstanceDiff(oldIntegrateInstance, instance, ChangeType.CONNECTION);
	}

	@Override
	public String toString() {
		// Calls getName on the new instance, so a diff holding a null instance throws here.
		return "IntegrateInstanceDiff [instance=" + integrateInstance.getName() + ", changeType=" + changeType + "]";
	}
}
