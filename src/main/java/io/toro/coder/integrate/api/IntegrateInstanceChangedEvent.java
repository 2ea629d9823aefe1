/*
 * Wraps the list of instance diffs handed to instance listeners and offers views of it filtered by
 * change type. Each view getter filters the list on its first call and caches the result in its
 * own field, so later calls return that same list and do not reflect later changes to the list
 * passed in. The connected and disconnected views both draw on CONNECTION diffs, split by the new
 * instance's isConnected flag, while the connection-changed view keeps all of them.
 */
package io.toro.coder.integrate.api;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The {@link IntegrateInstanceDiff} event used at the notification of the
 * {@link IntegrateInstanceListener}.
 * 
 */
public class IntegrateInstanceChangedEvent {

	/**
	 * Held as passed in, without a copy; a null list makes every filtering getter throw on its
	 * first call, though getChanges would return null.
	 */
	private List<IntegrateInstanceDiff> changes;

	/**
	 * Each view stays null until its getter first runs, then the same list is returned on every
	 * later call.
	 */
	private List<IntegrateInstance> addedList;
	private List<IntegrateInstance> removedList;
	private List<IntegrateInstance> modifiedList;
	private List<IntegrateInstance> disconnectedList;
	private List<IntegrateInstance> connectedList;
	private List<IntegrateInstance> connectionChangedList;
	private List<IntegrateInstance> changedUserList;

	public IntegrateInstanceChangedEvent(List<IntegrateInstanceDiff> changes) {
		this.changes = changes;
	}

	public List<IntegrateInstanceDiff> getChanges() {
		return changes;
	}

	public List<IntegrateInstance> getAdded() {
		if (addedList == null) {
			// Filtering keeps list order and does not drop repeats, so an instance added in two
			// diffs appears twice.
			addedList = changes.stream().filter(diff -> diff.getChangeType() == IntegrateInstanceDiff.ChangeType.ADDED)
					.map(IntegrateInstanceDiff::getIntegrateInstance).collect(Collectors.toList());
		}
		return addedList;
	}

	public List<IntegrateInstance> getRemoved() {
		if (removedList == null) {
			removedList = changes.stream().filter(diff -> diff.getChangeType() == IntegrateInstanceDiff.ChangeType.REMOVED)
					.map(IntegrateInstanceDiff::getIntegrateInstance).collect(Collectors.toList());
		}
		return removedList;
	}

	public List<IntegrateInstance> getModified() {
		if (modifiedList == null) {
			modifiedList = changes.stream().filter(diff -> diff.getChangeType() == IntegrateInstanceDiff.ChangeType.MODIFIED)
					.map(IntegrateInstanceDiff::getIntegrateInstance).collect(Collectors.toList());
		}
		return modifiedList;
	}

	public List<IntegrateInstance> getConnected() {
		if (connectedList == null) {
			// Uses the new instance's state, not the old one: a CONNECTION diff whose new instance
			// reports isConnected true lands here and never also in getDisconnected, and a null
			// new instance would throw at isConnected.
			connectedList = changes.stream()
					.filter(diff -> diff.getChangeType() == IntegrateInstanceDiff.ChangeType.CONNECTION
							&& diff.getIntegrateInstance().isConnected())
					.map(IntegrateInstanceDiff::getIntegrateInstance).collect(Collectors.toList());
		}
		return connectedList;
	}

	public List<IntegrateInstance> getDisconnected() {
		if (disconnectedList == null) {
			disconnectedList = changes.stream()
					.filter(diff -> diff.getChangeType() == IntegrateInstanceDiff.ChangeType.CONNECTION
							&& !diff.getIntegrateInstance().isConnected())
					.map(IntegrateInstanceDiff::getIntegrateInstance).collect(Collectors.toList());
		}
		return disconnectedList;
	}

	public List<IntegrateInstance> getConnectionChanged() {
		if (connectionChangedList == null) {
			// Equals the union of the connected and disconnected views, since every CONNECTION
			// diff is kept whatever the flag says.
			connectionChangedList = changes.stream()
					.filter(diff -> diff.getChangeType() == IntegrateInstanceDiff.ChangeType.CONNECTION)
					.map(IntegrateInstanceDiff::getIntegrateInstance).collect(Collectors.toList());
		}
		return connectionChangedList;
	}

	public List<IntegrateInstance> getChangedUser() {
		if (changedUserList == null) {
			changedUserList = changes.stream()
					.filter(diff -> diff.getChangeType() == IntegrateInstanceDiff.ChangeType.CHANGED_USER)
					.map(IntegrateInstanceDiff::getIntegrateInstance).collect(Collectors.toList());
		}
		return changedUserList;
	}

	@Override
	public String toString() {
		// Prints only the raw diffs; the cached views are left out.
		return "IntegrateInstanceChangedEvent [changes=" + changes + "]";
	}
}
