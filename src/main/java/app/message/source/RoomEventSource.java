/*
 * The contract between the SDK's room callbacks and the app. The on... methods push room changes
 * in, and each observe... method returns a stream of one kind of change. Callers subscribe to the
 * streams, while the SDK layer calls the push methods.
 */
package app.message.source;

import java.util.List;

import org.gallarel.androidsdk.data.RoomState;
import org.gallarel.androidsdk.rest.model.Event;

public interface RoomEventSource {
    e0.b.h<MessageStatusEvent> observeMessageStatus();

    e0.b.h<ReceiptEvent> observeReceipts();

    e0.b.h<String> observeNewRooms();

    <T> e0.b.h<TypedEvent<T>> observeEventsOfType(EventType<T> event);

    e0.b.h<String> observeNotificationCounts();

    e0.b.h<String> observeLeaveRoom();

    e0.b.h<kotlin.Unit> observeIgnoredUsersUpdates();

    void onLeaveRoom(String roomId);

    void onReceiptEvent(String roomId, List<String> users);

    void onNotificationCountChanged(String roomId);

    void onEventReceived(Event event, RoomState roomState);

    void onEventUpdated(Event event);

    void onNewRoom(String roomId);

    void onIgnoredUsersListUpdate();

}
