/*
 * Acts as the scan step of the typing stream. Each typing event replaces its room's entry in a
 * copy of the map with the users it names, leaving other rooms as they were. For example, state
 * {A: [bob]} and an event for A naming [me, carol] give {A: [carol]}, where "me" is the current
 * user.
 */
package app.message.source;

import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Puts a room's typing event into the typing map: the room's entry becomes the users the event
 * names, the current user left out.
 */
public final class TypingReducer implements BiFunction<Map<String, List<String>>, TypedEvent<TypingEvent>, Map<String, List<String>>> {
    public final InitialStateMapper owner;

    public TypingReducer(InitialStateMapper owner) {
        this.owner = owner;
    }

    @Override
    public Map<String, List<String>> apply(Map<String, List<String>> state, TypedEvent<TypingEvent> event) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(event, "event");
        ArrayList<String> typing = new ArrayList<>();
        // Gson can leave this list null when the key is missing from the JSON; the room then gets
        // an empty list.
        List<String> userIds = event.content.userIds;
        if (userIds != null) {
            for (String userId : userIds) {
                // owner.owner.userId is the current user's id, the same id
                // InitialTypingStateEmitter filters out.
                if (!Intrinsics.areEqual(userId, this.owner.owner.userId)) {
                    typing.add(userId);
                }
            }
        }
        // The map is copied rather than changed, so a state emitted earlier is never modified
        // afterwards.
        LinkedHashMap<String, List<String>> next = new LinkedHashMap<>(state);
        next.put(event.roomId, typing);
        return next;
    }
}
