/*
 * Pairs one user with the kind of change made to it; each static factory is shorthand for the
 * constructor with a fixed change type.
 */
package io.toro.coder.integrate.api;

/**
 * A single {@link IntegrateUser} change carried by the
 * {@link IntegrateUserChangedEvent}.
 * 
 */
public class IntegrateUserDiff {

	public static enum ChangeType {
		ADDED,
		REMOVED,
		MODIFIED
	}

	/**
	 * Not checked for null, unlike the instance diff's changedUser factory.
	 */
	private IntegrateUser user;
	private ChangeType changeType;

	public IntegrateUserDiff(IntegrateUser user, ChangeType changeType) {
		this.user = user;
		this.changeType = changeType;
	}

	public IntegrateUser getUser() {
		return user;
	}

	public ChangeType getChangeType() {
		return changeType;
	}

	public static IntegrateUserDiff added(IntegrateUser user) {
		return new IntegrateUserDiff(user, ChangeType.ADDED);
	}

	public static IntegrateUserDiff removed(IntegrateUser user) {
		return new IntegrateUserDiff(user, ChangeType.REMOVED);
	}

	public static IntegrateUserDiff modified(IntegrateUser user) {
		return new IntegrateUserDiff(user, ChangeType.MODIFIED);
	}
}
