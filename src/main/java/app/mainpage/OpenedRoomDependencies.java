package app.mainpage;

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
}
