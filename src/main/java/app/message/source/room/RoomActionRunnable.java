/*
 * RxJava Action that, when run, reports a notification count change for one room to the
 * repository's sessionEventsSource.
 */
package app.message.source.room;

import io.reactivex.functions.Action;

public final class RoomActionRunnable implements Action 
{
	public final RoomRepository roomManager;
	public final String roomId;

	@Override
	public final void run () {
		this.roomManager.sessionEventsSource.onNotificationCountChanged(this.roomId);
	}

	public RoomActionRunnable(RoomRepository room, String id) {
		this.roomManager = room;
		this.roomId = id;
	}
}
