/*
 * Action that, when run, passes the presenter's analytics tracker and the PARTICIPANT_REMOVE event
 * name to a helper, along with null and 2.
 */
package app.room.info2;

import app.analytics.events.EventType;

public final class ParticipantRemoveTracker implements e0.b.b0.a {
    public final RoomInfoPresenter presenter;

    public ParticipantRemoveTracker(RoomInfoPresenter roomInfoPresenter) {
        this.presenter = roomInfoPresenter;
    }

    @Override
    public final void run() {
        e.j.c.a.b0.u.A(this.presenter.analytics, EventType.PARTICIPANT_REMOVE.getEventName(), null, 2, null);
    }
}
