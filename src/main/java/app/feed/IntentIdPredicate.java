/*
 * Tests whether the intent's room has reached the server. It finds the first room whose localId
 * equals the stored intentId and passes only when that room has a serverId.
 */
package app.feed;

import app.message.source.room.Room;
import io.reactivex.functions.Predicate;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class IntentIdPredicate<T> implements Predicate<List<? extends Room>> {
    @Override
    public final boolean test(List<? extends Room> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Iterator<? extends Room> iterator = it.iterator();
        Room match;

        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            Room room = iterator.next();
            if (Intrinsics.areEqual(room.localId, intentId)) {
                match = room;
                break;
            }
        }
        // Only the first match counts. If that room has no serverId yet, the test fails even when
        // a later room with the same localId has one. An empty list or no match also fails.
        return (match != null ? match.serverId : null) != null;
    }

    public IntentIdPredicate(String str) {
        intentId = str;
    }

    public final String intentId;
}
