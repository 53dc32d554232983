package app.mainpage;

import app.di.OnTopChangedEvent;
import app.di.TopChangeStream;
import e.a.a.a.event.RoomIdHolder;

import e0.b.s;

/**
 * Holds what opened-room tracking needs: top-screen changes, the room id holder and a background
 * scheduler.
 */
public final class OpenedRoomDependencies {
    public final s backgroundScheduler;
    public final RoomIdHolder onOpenedRoomIdPublisher;
    public final TopChangeStream topScreenSource;

    public OpenedRoomDependencies(TopChangeStream topScreenOnBackStackSource, RoomIdHolder onOpenedRoomIdPublisher, s backgroundScheduler) {
        this.topScreenSource = topScreenOnBackStackSource;
        this.onOpenedRoomIdPublisher = onOpenedRoomIdPublisher;
        this.backgroundScheduler = backgroundScheduler;
    }

    /**
     * The opened room id paired with whether a room screen is on top, updated whenever either
     * changes; both sources hold a current value, so a new subscriber gets one at once.
     */
    @SuppressWarnings("unchecked")
    public e0.b.h<OnOpenedRoomChanged> getOpenedRoomSource() {
        return e0.b.h.<OnTopChangedEvent, String, OnOpenedRoomChanged>k(topScreenSource.getTopChanges(), onOpenedRoomIdPublisher.getRoomIdStream(), RoomChangedCombiner.instance)
                .L(backgroundScheduler);
    }
}
