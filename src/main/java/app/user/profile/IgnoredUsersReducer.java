/*
 * Folds ignore events into a new set of ignored user ids: a NoOp event reloads the whole set from
 * the owner's data handler, Block adds one id and Unblock removes one. Each branch builds a fresh
 * HashSet and leaves the incoming state untouched, so an earlier state held elsewhere never
 * changes under its holder.
 */
package app.user.profile;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.functions.BiFunction;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IgnoredUsersReducer<T1, T2, R> implements BiFunction<HashSet<String>, UserIgnoreAction, HashSet<String>> {
        public final IgnoredUsersStore.Owner owner;

        @Override
        public HashSet<String> apply(HashSet<String> currentState, UserIgnoreAction event) {
            Intrinsics.checkNotNullParameter(currentState, "currentState");
            Intrinsics.checkNotNullParameter(event, "event");
            if (event instanceof UserIgnoreAction.NoOp) {
                List<String> ignoredUserIds = owner.dataHandler.getIgnoredUserIds();
                return CollectionsKt.toHashSet(ignoredUserIds);
            }
            else if (event instanceof UserIgnoreAction.IgnoreChange.Block) {
                    String userId = ((UserIgnoreAction.IgnoreChange.Block) event).id;
                    Set<String> updated = CollectionsKt.toMutableSet(currentState);
                    updated.add(userId);
                    return CollectionsKt.toHashSet(updated);
            } else if (event instanceof UserIgnoreAction.IgnoreChange.Unblock) {
                    String userId = ((UserIgnoreAction.IgnoreChange.Unblock) event).id;
                    // Removing an id that is absent, like adding one already present above, yields
                    // an equal copy: {a} with Unblock(b) stays {a}.
                    Set<String> updated = CollectionsKt.toMutableSet(currentState);
                    updated.remove(userId);
                    return CollectionsKt.toHashSet(updated);
            } else {
                // Reached for any event subtype not matched above.
                throw new NoWhenBranchMatchedException();
            }
        }

        public IgnoredUsersReducer(IgnoredUsersStore.Owner owner) {
            this.owner = owner;
        }
    }
