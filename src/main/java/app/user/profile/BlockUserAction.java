/*
 * RxJava Action that, when run, pushes the stored id into the store's local block processor, which
 * IgnoredUsersStore merges into its ignored-user set.
 */
package app.user.profile;

import io.reactivex.functions.Action;

public final class BlockUserAction implements Action {
    public final String matrixId;
    public final IgnoredUsersStore store;

    public BlockUserAction(IgnoredUsersStore ignoredUsersStore, String str) {
        this.store = ignoredUsersStore;
        this.matrixId = str;
    }

    @Override
    public final void run() {
        this.store.localBlockUpdate.onNext(this.matrixId);
    }
}
