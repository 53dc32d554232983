/*
 * Opens a login session for the given MavenCredentials when subscribed through openSession. It
 * closes any previous session scope and records the credentials as currentSession. It creates the
 * session scope in the global Koin context if absent, persists the credentials and tags analytics.
 * It then attaches an InitialSyncListener to the scope's MXDataHandler and resolves the MXSession.
 * The emitter finishes only when that listener sees the initial sync complete or fail.
 */
package app.login.session;

import app.session.credentials.MavenCredentials;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;
import org.gallarel.androidsdk.MXDataHandler;
import org.gallarel.androidsdk.MXSession;

public final class SessionOpener implements CompletableOnSubscribe {
    public final MavenCredentials $credentials;
    public final LoginController loginController;

    public SessionOpener(LoginController loginController, MavenCredentials mavenCredentials) {
        this.loginController = loginController;
        this.$credentials = mavenCredentials;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // Runs before the null check, so even a call that ends up throwing closes any existing
        // session scope.
        this.loginController.sessionScopeManager.close();
        LoginController loginController = this.loginController;
        MavenCredentials it = this.$credentials;
        if (it != null) {
            loginController.currentSession = it;
            SessionScopeHolder scopeHolder = loginController.sessionScopeManager;
            // Create the session scope unless it already exists
            Koin koin = GlobalContext.INSTANCE.getOrNull();
            if (koin == null) {
                // Opening requires the Koin application to have been started; otherwise the
                // Completable fails with this exception.
                throw new IllegalStateException("KoinApplication has not been started");
            }
            // createScope is called only when the global Koin has no scope registered under
            // scopeName.
            if (koin.getScopeOrNull(scopeHolder.scopeName) == null) {
                Koin koin2 = GlobalContext.INSTANCE.getOrNull();
                if (koin2 == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                String scopeId = scopeHolder.scopeName;
                scopeHolder.scope = koin2.createScope(scopeId, n.a.a.a.y0.m.o1.c.i0(scopeId), null);
            }
            // The credentials are saved before the sync completes. openSession's error path clears
            // the store again if opening then fails or times out.
            loginController.credentialsStore.save(it);
            // The campaign id comes from the same CampaignPreferences that setupPush writes to
            // before it calls openSession.
            loginController.analytics.setUserCredentials(it, loginController.campaignPreferences.getCampaignId());
            Scope scope = this.loginController.sessionScopeManager.scope;
            Intrinsics.checkNotNull(scope);
            ((MXDataHandler) scope.get(Reflection.getOrCreateKotlinClass(MXDataHandler.class), null, null)).addListener(new InitialSyncListener(this, emitter));
            Scope scope2 = this.loginController.sessionScopeManager.scope;
            Intrinsics.checkNotNull(scope2);
            // The returned MXSession is not kept. The lookup happens after the listener is
            // attached, so if resolving the session sets off syncing, the listener is already in
            // place.
            scope2.get(Reflection.getOrCreateKotlinClass(MXSession.class), null, null);
            return;
        }
        // Reached only with null credentials, for example when unregisterPush finds the store
        // yields null. Completable.create turns the exception into an error, which openSession's
        // doOnError handles.
        throw new IllegalStateException("No previous session stored");
    }
}
