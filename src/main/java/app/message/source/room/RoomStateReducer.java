/*
 * Two-argument reducer that folds one RoomEvent into the current list of Room models and returns
 * the list to use next. Most event kinds pass the list, the event's room id, a serverId property
 * reference and an updater function to one shared helper. Added rooms are fetched from the
 * repository's store, joined, mapped, and then put in place of a matching entry or appended. Leave
 * events drop every matching room. Any other event kind throws NoWhenBranchMatchedException.
 */
package app.message.source.room;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.message.source.TypedEvent;
import app.message.source.EventContent.Avatar;
import app.message.source.EventContent.PowerLevels2;
import app.message.source.EventContent.Topic;

public final class RoomStateReducer<T1, T2, R> implements e0.b.b0.c {

  public final RoomEventsMerger store;

  public RoomStateReducer(RoomEventsMerger store) {
    this.store = store;
  }

  @Override public Object a(Object o, Object o1) {
    List currentState = (List) o;
    RoomEvent roomEvent = (RoomEvent) o1;
    // Notification events hand NotificationCountUpdater, which reads the current count from the
    // store, to the helper.
    if (roomEvent instanceof RoomEvent.NotificationEvent) {
      return e.j.c.a.b0.u.E(currentState, ((RoomEvent.NotificationEvent) roomEvent).roomId,
          MembershipServerIdGetter.serverIdGetter,
          new NotificationCountUpdater(store.repository));
    }
    // Membership events map the room from the store again; MembershipEventLookup keeps the old
    // entry if the store no longer has the room.
    if (roomEvent instanceof RoomEvent.MembershipEvent) {
      String roomId = ((RoomEvent.MembershipEvent) roomEvent).event.roomId;
      return e.j.c.a.b0.u.E(currentState, roomId,
          RoomServerIdAccessor.INSTANCE,
          new MembershipEventLookup(store.repository, roomId));
    }
    if (roomEvent instanceof RoomEvent.TitleEvent) {
      RoomRepository roomRepository = store.repository;
      TypedEvent event = ((RoomEvent.TitleEvent) roomEvent).event;
      // The content is cast to RoomTitle, so a title event must carry that type or null. Null
      // makes the updater fall back to the store's computed name.
      RoomTitle content = (RoomTitle) event.content;
      return e.j.c.a.b0.u.E(currentState, event.roomId, RoomSummaryServerIdGetter.serverIdGetter,
              new RoomDisplayNameUpdater(roomRepository, content, event));
    }
    if (roomEvent instanceof RoomEvent.AddedEvent) {
      RoomRepository store = this.store.repository;
      String roomId = ((RoomEvent.AddedEvent) roomEvent).roomId;
      org.gallarel.androidsdk.data.Room room = store.store.getRoom(roomId);
      // A room missing from the store leaves the list unchanged.
      if (room != null) {
        // Joins before mapping, as RoomJoiner does for the initial list.
        if (!room.isJoined()) {
          room.join(new EmptyApiCallback());
        }
        Room roomToAdd = store.roomMapper.toRoom(room);
        // An untyped room maps to Room.EMPTY and is not added.
        if (!Intrinsics.areEqual(roomToAdd, Room.EMPTY)) {
          // Replace the room with the same server id, or append it
          kotlin.reflect.KProperty1 getId = ServerIdProperty.INSTANCE;
          Iterator iterator = currentState.iterator();
          int index = 0;
          while (true) {
            if (!iterator.hasNext()) {
              index = -1;
              break;
            }
            Object existing = iterator.next();
            kotlin.jvm.internal.PropertyReference1 idGetter = (kotlin.jvm.internal.PropertyReference1) getId;
            if (Intrinsics.areEqual(idGetter.invoke(existing), idGetter.invoke(roomToAdd))) {
              break;
            }
            index++;
          }
          // For example, given [A, B] and a new room with B's serverId, the loop stops at index 1
          // and that position is replaced. With no match, index is -1 and the room goes at the
          // end.
          if (index == -1) {
            return n.r.f.A(currentState, roomToAdd);
          }
          List updatedState = n.r.f.T(currentState);
          ((ArrayList) updatedState).set(index, roomToAdd);
          return updatedState;
        }
      }
      return currentState;
    }
    if (roomEvent instanceof RoomEvent.AvatarUpdatedEvent) {
      RoomRepository roomRepository = store.repository;
      TypedEvent event = ((RoomEvent.AvatarUpdatedEvent) roomEvent).event;
      String roomId = event.roomId;
      Avatar avatar = (Avatar) event.content;
      // Avatar content goes to RoomCopyFunction together with the repository, with
      // ServerIdAccessor as the key reference.
      return e.j.c.a.b0.u.E(currentState, roomId, ServerIdAccessor.INSTANCE, new RoomCopyFunction(roomRepository, avatar));
    }
    if (roomEvent instanceof RoomEvent.TopicUpdatedEvent) {
      TypedEvent event = ((RoomEvent.TopicUpdatedEvent) roomEvent).event;
      String roomId = event.roomId;
      Topic topic = (Topic) event.content;
      // Topic updates need no store lookup; RoomCopier gets only the topic content.
      return e.j.c.a.b0.u.E(currentState, roomId,
          RoomStateServerIdGetter.serverIdGetter, new RoomCopier(topic));
    }
    if (roomEvent instanceof RoomEvent.LeaveEvent) {
      // Filtering keeps order and removes every entry with that serverId. An id that is not in the
      // list yields a list with the same elements.
      ArrayList remaining = new ArrayList();
      for (Object element : currentState) {
        if (!Intrinsics.areEqual(((Room) element).serverId, ((RoomEvent.LeaveEvent) roomEvent).roomId)) {
          remaining.add(element);
        }
      }
      return remaining;
    }
    if (roomEvent instanceof RoomEvent.PowerLevelsUpdatedEvent) {
      TypedEvent event = ((RoomEvent.PowerLevelsUpdatedEvent) roomEvent).event;
      String roomId = event.roomId;
      PowerLevels2 powerLevels = (PowerLevels2) event.content;
      // Power-level updates use only the event's content, with no store lookup.
      return e.j.c.a.b0.u.E(currentState, roomId, RoomServerIdGetter.serverIdGetter,
          new PowerLevelsUpdater(powerLevels));
    }
    // Reached only by a RoomEvent subclass not handled above.
    throw new NoWhenBranchMatchedException();
  }
}
