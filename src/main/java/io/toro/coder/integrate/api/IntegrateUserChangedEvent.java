/*
 * Wraps the list of user diffs handed to user listeners and exposes it split into added, removed
 * and modified views. Each view is filtered on its first call and cached in its own field, so it
 * reflects the list as it stood then; the passed list is held without a copy.
 */
package io.toro.coder.integrate.api;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The {@link IntegrateUserDiff} event used at the notification of the
 * {@link IntegrateUserListener}.
 * 
 */
public class IntegrateUserChangedEvent {

	/**
	 * A null list makes each view getter throw on its first call, while getChanges would return
	 * null.
	 */
	private List<IntegrateUserDiff> changes;

	private List<IntegrateUser> addedList;
	private List<IntegrateUser> removedList;
	private List<IntegrateUser> modifiedList;

	public IntegrateUserChangedEvent(List<IntegrateUserDiff> changes) {
		this.changes = changes;
	}

	public List<IntegrateUserDiff> getChanges() {
		return changes;
	}

	public List<IntegrateUser> getAdded() {
		// Keeps list order and repeats, so a user in two ADDED diffs appears twice.
		if (addedList == null) {
			addedList = changes.stream()
					.filter(diff -> diff.getChangeType() == IntegrateUserDiff.ChangeType.ADDED)
					.map(IntegrateUserDiff::getUser)
					.collect(Collectors.toList());
		}
		return addedList;
	}

	public List<IntegrateUser> getRemoved() {
		if (removedList == null) {
			removedList = changes.stream()
					.filter(diff -> diff.getChangeType() == IntegrateUserDiff.ChangeType.REMOVED)
					.map(IntegrateUserDiff::getUser)
					.collect(Collectors.toList());
		}
		return removedList;
	}

	public List<IntegrateUser> getModified() {
		if (modifiedList == null) {
			modifiedList = changes.stream()
					.filter(diff -> diff.getChangeType() == IntegrateUserDiff.ChangeType.MODIFIED)
					.map(IntegrateUserDiff::getUser)
					.collect(Collectors.toList());
		}
		return modifiedList;
	}
}
