/*
 * Completable source that asks the session to ignore the stored id and lets ApiCallbackEmitter
 * turn the callback into completion or an error. The request is sent on every subscription, so
 * subscribing twice sends it twice.
 */
package app.user.profile;

import app.message.source.ApiCallbackEmitter;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class IgnoreUserOnSubscribe implements CompletableOnSubscribe {
    public final String matrixId;
    public final IgnoredUsersStore store;

    public IgnoreUserOnSubscribe(IgnoredUsersStore ignoredUsersStore, String str) {
        this.store = ignoredUsersStore;
        this.matrixId = str;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        this.store.session.ignoreUsers(e0.a.a.a.b.E2(this.matrixId), new ApiCallbackEmitter(emitter));
    }
}
