/*
 * Produces the first value of the typing stream: a map from each stored room's id to the other
 * users typing there. The store and the current user id are read from the owner on each
 * subscription, and the result is emitted once with onSuccess. A room where nobody else is typing
 * still gets an entry, holding an empty list.
 */
package app.message.source;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.gallarel.androidsdk.data.Room;

/**
 * Emits who is typing in each stored room when the typing stream starts, the current user left
 * out.
 */
public final class InitialTypingStateEmitter implements SingleOnSubscribe<Map<String, List<String>>> {
    public final TypingIndicatorSource owner;

    public InitialTypingStateEmitter(TypingIndicatorSource owner) {
        this.owner = owner;
    }

    @Override
    public void subscribe(SingleEmitter<Map<String, List<String>>> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // A LinkedHashMap keeps the rooms in the order the store returns them.
        LinkedHashMap<String, List<String>> state = new LinkedHashMap<>();
        for (Room room : this.owner.store.getRooms()) {
            ArrayList<String> typing = new ArrayList<>();
            for (String userId : room.getTypingUsers()) {
                // Dropping the current user means the user's own typing never shows as someone
                // else typing.
                if (!Intrinsics.areEqual(userId, this.owner.userId)) {
                    typing.add(userId);
                }
            }
            state.put(room.getRoomId(), typing);
        }
        emitter.onSuccess(state);
    }
}
