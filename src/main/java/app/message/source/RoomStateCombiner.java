/*
 * Builds one room's RoomWithMessages each time its message list or the set of blocked users
 * changes. It filters the events by room kind, adds a notice to a business room whose other member
 * is blocked, and stamps the result with the date of its last event.
 */
package app.message.source;

import app.message.source.room.Room;
import app.message.source.room.RoomType;
import app.user.profile.Contact.Member;
import io.reactivex.functions.BiFunction;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class RoomStateCombiner<T1, T2, R> implements BiFunction {
    public final Room room;
    public final ConversationRoomsSource.RoomsMapper mapper;

    public RoomStateCombiner(Room room, ConversationRoomsSource.RoomsMapper mapper) {
        this.room = room;
        this.mapper = mapper;
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        List messages = (List) obj;
        // The blocked-user value must be a HashSet; any other Set type fails this cast.
        HashSet blockedUsers = (HashSet) obj2;
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(blockedUsers, "blockedUsers");
        ConversationRoomsSource conversationRoomsSource = this.mapper.owner;
        Room room = this.room;

        ArrayList filtered = new ArrayList();
        List list = filtered;
        Iterator iterator = messages.iterator();
        while (iterator.hasNext()) {
            TypedEvent event = (TypedEvent) iterator.next();
            // Some rooms show only messages; intent rooms hide their creation event.
            if ((!room.messagesOnly || event.content instanceof EventContent.MessageContent)
                    && (room.type != RoomType.INTENT || !(event.content instanceof EventContent.Creation))) {
                // For an intent room with events [Creation, Message], only the Message is kept.
                filtered.add(event);
            }
        }

        if (room.type == RoomType.BUSINESS) {
            // The first member that isn't the current user.
            Iterator<Member> it = room.members.iterator();
            Member member;
            // If every member is the current user, or the room has no members, this throws
            // NoSuchElementException, and the error ends the room's stream.
            do {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                member = it.next();
            } while (Intrinsics.areEqual(member.matrixId, conversationRoomsSource.currentUserSource.getCurrentMatrixId()));

            if (blockedUsers.contains(member.matrixId)) {
                List copy = CollectionsKt.toMutableList(list);
                // An empty message list gets no notice, since there is no last event to take a
                // date from.
                if (copy.size() > 0) {
                    Date date = ((TypedEvent) CollectionsKt.last(list)).date;

                    String id = room.serverId;
                    // The id can't be null here, since RoomsMapper builds this combiner only for
                    // rooms with a server id.
                    Intrinsics.checkNotNull(id);
                    String id2 = conversationRoomsSource.currentUserSource.getCurrentMatrixId();

                    String string = conversationRoomsSource.mavenApplication.getResources()
                            .getString(com.evdedex.maven.android.R.string.business_blocked_system_message);
                    Intrinsics.checkNotNullExpressionValue(string, "mavenApplication.resourc\u2026s_blocked_system_message)");
                    EventContent.LocalSystemMessage localSystemMessage = new EventContent.LocalSystemMessage(string);

                    // The notice reuses the last event's date, so the room's timestamp stays the
                    // same. Its text comes from a string resource and is only added locally.
                    copy.add(new TypedEvent("BUSINESS_BLOCKED", date, id, id2, null, localSystemMessage, null, null, ""));
                }
                list = CollectionsKt.toList(copy);
            }
        }

        TypedEvent lastEvent = (TypedEvent) CollectionsKt.lastOrNull(list);
        Date lastDate;
        // A room with no events, or whose last event has no date, takes the current time, so its
        // timestamp moves forward on each emission.
        if (lastEvent == null || (lastDate = lastEvent.date) == null) {
            lastDate = new Date();
        }
        long time = lastDate.getTime();
        return new RoomWithMessages(room, list, time);
    }

}
