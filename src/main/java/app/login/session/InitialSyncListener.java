/*
 * Turns the first sync outcome of the session's MXDataHandler into the result of the Completable
 * that SessionOpener drives. A completed initial sync publishes the campaign room id and completes
 * the emitter. A sync error clears the data handler and fails the emitter. LoginController is
 * reached through the SessionOpener that registered this listener.
 */
package app.login.session;

import io.reactivex.CompletableEmitter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;
import org.gallarel.androidsdk.MXDataHandler;
import org.gallarel.androidsdk.core.model.MatrixError;
import org.gallarel.androidsdk.listeners.MXEventListener;

public final class InitialSyncListener extends MXEventListener {
    public final CompletableEmitter $emitter;
    public final SessionOpener this$0;

    public InitialSyncListener(SessionOpener sessionOpener, CompletableEmitter emitter) {
        this.this$0 = sessionOpener;
        this.$emitter = emitter;
    }

    @Override
    public void onInitialSyncComplete(String s) {
        SessionOpener sessionOpener = this.this$0;
        // When the credentials carry a campaign, its conversationId becomes the box value.
        // Otherwise the box is set to null, so a room id from an earlier login is overwritten.
        sessionOpener.loginController.campaignRoomIdBox.value = sessionOpener.$credentials.campaign != null ? sessionOpener.$credentials.campaign.conversationId : null;
        this.$emitter.onComplete();
    }

    @Override
    public void onSyncError(MatrixError matrixError) {
        String str;
        Scope scope = this.this$0.loginController.sessionScopeManager.scope;
        Intrinsics.checkNotNull(scope);
        ((MXDataHandler) scope.get(Reflection.getOrCreateKotlinClass(MXDataHandler.class), null, null)).clear();
        CompletableEmitter emitter = this.$emitter;
        // A null error, or one whose localized message is null, produces a RuntimeException with
        // an empty message.
        RuntimeException runtimeException = new RuntimeException((matrixError == null || (str = matrixError.getLocalizedMessage()) == null) ? "" : str);
        emitter.onError(runtimeException);
    }
}
