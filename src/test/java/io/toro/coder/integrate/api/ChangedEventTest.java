/*
 * Checks that instance and user changed events split their diffs into one list per change kind.
 * Also checks that diffs and event payloads reject null. Each test builds its own objects.
 */
package io.toro.coder.integrate.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.toro.coder.integrate.api.event.CoderIntegrateEvent;
import io.toro.integrate.core.event.IntegrateEvent;

import java.util.List;

import org.junit.jupiter.api.Test;

class ChangedEventTest {

	@Test
	void instanceEventSortsDiffsByKind() {
		IntegrateInstance added = new IntegrateInstance("added", "http://a:8080");
		IntegrateInstance removed = new IntegrateInstance("removed", "http://r:8080");
		IntegrateInstance modified = new IntegrateInstance("modified", "http://m:8080");
		IntegrateInstance up = new IntegrateInstance("up", "http://u:8080");
		IntegrateInstance down = new IntegrateInstance("down", "http://d:8080");
		IntegrateInstance user = new IntegrateInstance("user", "http://c:8080");
		// Only up is connected, so its diff lands in getConnected() and down's lands in
		// getDisconnected(); getConnectionChanged() holds both in diff order.
		up.setConnected(true);
		IntegrateInstanceChangedEvent event = new IntegrateInstanceChangedEvent(List.of(
				IntegrateInstanceDiff.added(added), IntegrateInstanceDiff.removed(removed),
				IntegrateInstanceDiff.modified(null, modified), IntegrateInstanceDiff.connectionChanged(null, up),
				IntegrateInstanceDiff.connectionChanged(null, down), IntegrateInstanceDiff.changedUser(user)));

		assertEquals(List.of(added), event.getAdded());
		assertEquals(List.of(removed), event.getRemoved());
		assertEquals(List.of(modified), event.getModified());
		assertEquals(List.of(up), event.getConnected());
		assertEquals(List.of(down), event.getDisconnected());
		assertEquals(List.of(up, down), event.getConnectionChanged());
		assertEquals(List.of(user), event.getChangedUser());
		// The event's text must name each diff's instance and change type.
		for (IntegrateInstanceDiff diff : event.getChanges()) {
			assertTrue(event.toString().contains("instance=" + diff.getIntegrateInstance().getName() + ", changeType=" + diff.getChangeType()));
		}
	}

	@Test
	void userEventSortsDiffsByKind() {
		IntegrateUser added = new IntegrateUser("added");
		IntegrateUser removed = new IntegrateUser("removed");
		IntegrateUser modified = new IntegrateUser("modified");
		// The diffs are given out of kind order, and each getter still returns only its own kind.
		IntegrateUserChangedEvent event = new IntegrateUserChangedEvent(List.of(IntegrateUserDiff.modified(modified),
				IntegrateUserDiff.added(added), IntegrateUserDiff.removed(removed)));

		assertEquals(List.of(added), event.getAdded());
		assertEquals(List.of(removed), event.getRemoved());
		assertEquals(List.of(modified), event.getModified());
	}

	@Test
	void requiredValuesRejectNull() {
		IntegrateInstance instance = new IntegrateInstance("dev", "http://localhost:8080");
		// A changed-user diff needs an instance, and a CoderIntegrateEvent needs both its instance
		// and its core event; each null is rejected with NullPointerException.
		assertThrows(NullPointerException.class, () -> IntegrateInstanceDiff.changedUser(null));
		assertThrows(NullPointerException.class, () -> new CoderIntegrateEvent<>(null, new IntegrateEvent()));
		assertThrows(NullPointerException.class, () -> new CoderIntegrateEvent<>(instance, null));
	}
}
