/*
 * Given the initial room list, builds a stream of room lists that changes as session events
 * arrive. It takes eight event streams from repository.sessionEventsSource: notification counts,
 * membership, room name, new rooms, avatar, topic, leave and power levels. Each stream goes
 * through a FunctionAdapter around one singleton factory. The eight results, the initialRooms this
 * apply received, and a RoomStateReducer bound to this merger together produce the returned
 * stream.
 */
package app.message.source.room;

import app.message.source.EventType;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * RoomRepository's constructor applies this to the list from RoomListEmitter, and the output then
 * goes to VisibleRoomFilter.
 */
public final class RoomEventsMerger<T, R> implements e0.b.b0.i {
    public final RoomRepository repository;

    @Override
    public Object apply(Object o) {
        List initialRooms = (List) o;
        Intrinsics.checkNotNullParameter(initialRooms, "initialRooms");
        // The size must match the eight slots filled below. Adding a source means growing the
        // array and filling the new index, or that slot stays null.
        e0.b.h[] hs = new e0.b.h[8];

        // Every slot follows one pattern: a source from sessionEventsSource, a factory wrapped in
        // FunctionAdapter, then a non-null check on the result.
        e0.b.h notificationCounts = repository.sessionEventsSource.observeNotificationCounts();
        StringEventFactory stringEventFactory = StringEventFactory.INSTANCE;
        e0.b.h notificationItems = notificationCounts.A(new FunctionAdapter(stringEventFactory));
        Intrinsics.checkNotNullExpressionValue(notificationItems, "sessionEventsSource.room…ted().map(::Notification)");
        hs[0] = notificationItems;
        e0.b.h memberSource = repository.sessionEventsSource.observeEventsOfType(EventType.MemberType.instance);
        EventMessageFactory eventMessageFactory = EventMessageFactory.INSTANCE;
        e0.b.h membershipItems = memberSource.A(new FunctionAdapter(eventMessageFactory));
        Intrinsics.checkNotNullExpressionValue(membershipItems, "sessionEventsSource.live…rships).map(::Membership)");
        hs[1] = membershipItems;
        e0.b.h titleSource = repository.sessionEventsSource.observeEventsOfType(EventType.RoomNameType.instance);
        EventStateFactory eventStateFactory = EventStateFactory.INSTANCE;
        e0.b.h titleItems = titleSource.A(new FunctionAdapter(eventStateFactory));
        Intrinsics.checkNotNullExpressionValue(titleItems, "sessionEventsSource.live…RoomTitles).map(::Title)");
        hs[2] = titleItems;
        e0.b.h newRooms = repository.sessionEventsSource.observeNewRooms();
        AddedNotificationFactory addedNotificationFactory = AddedNotificationFactory.INSTANCE;
        e0.b.h addedItems = newRooms.A(new FunctionAdapter(addedNotificationFactory));
        Intrinsics.checkNotNullExpressionValue(addedItems, "sessionEventsSource.newRoomAdded().map(::Added)");
        hs[3] = addedItems;
        e0.b.h avatarSource = repository.sessionEventsSource.observeEventsOfType(EventType.AvatarType.instance);
        RoomEventFactory roomEventFactory = RoomEventFactory.factory;
        e0.b.h avatarItems = avatarSource.A(new FunctionAdapter(roomEventFactory));
        Intrinsics.checkNotNullExpressionValue(avatarItems, "sessionEventsSource.live…tar).map(::AvatarUpdated)");
        hs[4] = avatarItems;
        e0.b.h topicSource = repository.sessionEventsSource.observeEventsOfType(EventType.TopicType.instance);
        EventItemFactory eventItemFactory = EventItemFactory.INSTANCE;
        e0.b.h topicItems = topicSource.A(new FunctionAdapter(eventItemFactory));
        Intrinsics.checkNotNullExpressionValue(topicItems, "sessionEventsSource.live…opic).map(::TopicUpdated)");
        hs[5] = topicItems;
        // Leave events arrive as room id strings. RoomKeyFactory wraps each one in a
        // RoomEvent.LeaveEvent.
        e0.b.h leaveRoomEvents = repository.sessionEventsSource.observeLeaveRoom();
        RoomKeyFactory roomKeyFactory = RoomKeyFactory.INSTANCE;
        e0.b.h leaveItems = leaveRoomEvents.A(new FunctionAdapter(roomKeyFactory));
        Intrinsics.checkNotNullExpressionValue(leaveItems, "sessionEventsSource.leaveRoomEvent().map(::Leave)");
        hs[6] = leaveItems;
        e0.b.h powerLevelSource = repository.sessionEventsSource.observeEventsOfType(EventType.PowerLevelsType.instance);
        PowerLevelsFactory powerLevelsFactory = PowerLevelsFactory.INSTANCE;
        e0.b.h powerLevelItems = powerLevelSource.A(new FunctionAdapter(powerLevelsFactory));
        Intrinsics.checkNotNullExpressionValue(powerLevelItems, "sessionEventsSource.live…map(::PowerLevelsUpdated)");
        hs[7] = powerLevelItems;
        // initialRooms goes in next to RoomStateReducer, so the event items meet the list this
        // apply received and not an empty one.
        return e0.b.h.B(e0.a.a.a.b.F2(hs)).F(initialRooms, new RoomStateReducer<>(this));
    }

    public RoomEventsMerger(RoomRepository repository) {
        this.repository = repository;
    }
}
