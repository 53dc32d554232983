/*
 * Single source that reads the data handler's ignored user ids at subscription time and emits them
 * as a HashSet, which drops duplicate ids. IgnoredUsersStore uses this set as the starting state
 * for folding later ignore events.
 */
package app.user.profile;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.gallarel.androidsdk.MXDataHandler;

public final class IgnoredUserIdsSource<T> implements SingleOnSubscribe<HashSet<String>> {
    public final MXDataHandler dataHandler;

    public IgnoredUserIdsSource(MXDataHandler mXDataHandler) {
        this.dataHandler = mXDataHandler;
    }

    @Override
    public final void subscribe(SingleEmitter<HashSet<String>> emitter) {
        List<String> ignoredUserIds = this.dataHandler.getIgnoredUserIds();
        emitter.onSuccess(CollectionsKt.toHashSet(ignoredUserIds));
    }
}
