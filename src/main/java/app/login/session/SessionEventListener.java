/*
 * Forwards SDK session events to a RoomEventSource. Each overridden MXEventListener callback
 * null-checks its arguments and calls the matching RoomEventSource method with them unchanged. The
 * RoomEventSource is fetched once, in the constructor, through the c("SESSION_SCOPE").b chain on
 * the given argument, and every callback then reuses it. DataHandlerFactory attaches one instance
 * to each MXDataHandler it builds.
 */
package app.login.session;

import app.message.source.RoomEventSource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.gallarel.androidsdk.data.RoomState;
import org.gallarel.androidsdk.listeners.MXEventListener;
import org.gallarel.androidsdk.rest.model.Event;

public final class SessionEventListener extends MXEventListener {
    public final i0.b.b.m.a scope;
    /**
     * This is fixed at construction, so all callbacks of one listener go to the same
     * RoomEventSource for its whole life.
     */
    public final RoomEventSource eventHandler;

    public SessionEventListener(i0.b.b.m.a scope) {
        this.scope = scope;
        this.eventHandler = (RoomEventSource) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(RoomEventSource.class), null, null);
    }

    /**
     * The target method names differ from the SDK ones: sent-state changes go to onEventUpdated,
     * live events to onEventReceived, and notification counts to onNotificationCountChanged.
     */
    @Override public void onEventSentStateUpdated(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        eventHandler.onEventUpdated(event);
    }

    @Override public void onIgnoredUsersListUpdate() {
        eventHandler.onIgnoredUsersListUpdate();
    }

    @Override public void onLeaveRoom(String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        eventHandler.onLeaveRoom(roomId);
    }

    @Override public void onLiveEvent(Event event, RoomState roomState) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The room state is null-checked as well, so a live event must arrive together with its
        // RoomState.
        Intrinsics.checkNotNullParameter(roomState, "roomState");
        eventHandler.onEventReceived(event, roomState);
    }

    @Override public void onNewRoom(String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        eventHandler.onNewRoom(roomId);
    }

    @Override public void onNotificationCountUpdate(String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        eventHandler.onNotificationCountChanged(roomId);
    }

    @Override public void onReceiptEvent(String roomId, List<String> senderIds) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(senderIds, "senderIds");
        eventHandler.onReceiptEvent(roomId, senderIds);
    }
}
