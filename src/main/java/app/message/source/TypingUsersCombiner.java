/*
 * Turns a map of room id to typing user ids into a map of room id to Member objects. Each id is
 * looked up among the members of the room whose serverId equals the key. The result keeps the
 * input's key order, and each list keeps the user id order.
 */
package app.message.source;

import app.message.source.room.Room;
import app.user.profile.Contact.Member;
import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TypingUsersCombiner<T1, T2, R> implements BiFunction {
    public static final TypingUsersCombiner instance = new TypingUsersCombiner();

    @Override
    public Object apply(Object obj, Object obj2) {
        Map roomIdToTypingUserIds = (Map) obj;
        Iterable rooms = (List) obj2;
        Intrinsics.checkNotNullParameter(roomIdToTypingUserIds, "roomIdToTypingUserIds");
        Intrinsics.checkNotNullParameter(rooms, "rooms");
        HashMap destination = new LinkedHashMap(e0.a.a.a.b.N2(roomIdToTypingUserIds.size()));
        for (Map.Entry entry : (Set<Map.Entry>) roomIdToTypingUserIds.entrySet()) {
            Object key = entry.getKey();
            Iterable userIds = (Iterable) entry.getValue();
            ArrayList members = new ArrayList(e0.a.a.a.b.N(userIds, 10));
            // Each typing user id becomes the matching member of the entry's room.
            nextUser:
            for (String userId : (Iterable<String>) userIds) {
                for (Room room : (Iterable<Room>) rooms) {
                    // Only the first room with a matching id is searched.
                    if (Intrinsics.areEqual(room.serverId, (String) entry.getKey())) {
                        for (Member member : room.members) {
                            if (Intrinsics.areEqual(userId, member.matrixId)) {
                                members.add(member);
                                continue nextUser;
                            }
                        }
                        // A typing user the room doesn't list yet is left out until it does.
                        continue nextUser;
                    }
                }
            }
            destination.put(key, members);
        }
        return destination;
    }
}
