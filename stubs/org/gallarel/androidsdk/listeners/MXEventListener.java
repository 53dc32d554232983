package org.gallarel.androidsdk.listeners;

import org.gallarel.androidsdk.core.model.MatrixError;
import org.gallarel.androidsdk.data.RoomState;
import org.gallarel.androidsdk.rest.model.Event;

import java.util.List;

/**
 * Stand-in for the chat SDK's session event listener (not served): what a session reports from
 * its event stream. Every callback comes on the main looper; each does nothing unless overridden.
 */
public class MXEventListener {
    public void onInitialSyncComplete(String toToken) {
    }

    public void onSyncError(MatrixError matrixError) {
    }

    public void onLiveEvent(Event event, RoomState roomState) {
    }

    public void onEventSentStateUpdated(Event event) {
    }

    public void onNewRoom(String roomId) {
    }

    public void onLeaveRoom(String roomId) {
    }

    public void onReceiptEvent(String roomId, List<String> senderIds) {
    }

    public void onNotificationCountUpdate(String roomId) {
    }

    public void onIgnoredUsersListUpdate() {
    }
}
