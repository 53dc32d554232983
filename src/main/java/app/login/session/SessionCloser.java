/*
 * Tears down the signed-in session when subscribed. It asks the session scope's MXSession to clear
 * itself with the Application, reporting through an ApiCallbackEmitter wrapped around the Rx
 * emitter. It then closes the session scope and wipes the stored credentials, currentSession and
 * analytics state. logout and registerPush both hand it on.
 */
package app.login.session;

import app.message.source.ApiCallbackEmitter;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;
import org.gallarel.androidsdk.MXSession;

public final class SessionCloser implements CompletableOnSubscribe {
    public final LoginController loginController;

    public SessionCloser(LoginController loginController) {
        this.loginController = loginController;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        Scope scope = this.loginController.sessionScopeManager.scope;
        // A null scope, for example when no session was opened, throws a null-pointer exception
        // here before anything is cleared.
        Intrinsics.checkNotNull(scope);
        ((MXSession) scope.get(Reflection.getOrCreateKotlinClass(MXSession.class), null, null)).clear(this.loginController.application, new ApiCallbackEmitter(emitter));
        this.loginController.sessionScopeManager.close();
        this.loginController.credentialsStore.clear();
        this.loginController.currentSession = null;
        this.loginController.analytics.clear();
    }
}
