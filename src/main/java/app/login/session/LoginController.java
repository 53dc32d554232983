/*
 * Drives the phone-number login lifecycle behind PushSessionService. fetchToken requests a code;
 * setupPush verifies the code, stores campaign preferences and opens a session; logout calls the
 * server before tearing the session down. Opening goes through SessionOpener, which creates the
 * session scope and waits for the initial sync, and teardown goes through SessionCloser. Both
 * share currentSession, credentialsStore and sessionScopeManager with this class. Logout signals
 * travel separately through the logoutEvents processor.
 */
package app.login.session;

import android.app.Application;

import app.analytics.events.AnalyticsTracker;
import e.a.a.a.a.sms.CampaignPreferences;
import app.checkout3.Campaign;
import app.checkout3.GetTokenBody;
import app.checkout3.LogoutBody;
import app.checkout3.VerifyCodeBody;
import app.registration.RegistrationManager;
import app.session.credentials.CredentialsMapper;
import app.session.credentials.CredentialsStore;
import app.session.credentials.FunctionAdapter;
import app.session.credentials.LoginRepository;
import app.session.credentials.MavenCredentials;
import app.session.credentials.ValidationResponseConverter;
import app.common.util.Box;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;
import org.gallarel.androidsdk.MXSession;
import org.gallarel.androidsdk.rest.model.login.Credentials;

public final class LoginController implements PushSessionService {
    public final LoginRepository loginManager;
    public final CredentialsStore credentialsStore;
    public final SessionScopeHolder sessionScopeManager;
    public final Application application;
    /**
     * Room id of the campaign conversation. InitialSyncListener writes it once the first sync
     * completes.
     */
    public final Box<String> campaignRoomIdBox;
    public final CampaignPreferences campaignPreferences;
    /**
     * setupPush sets this to the isNewUser flag of the verified account once its session has
     * opened.
     */
    public final Box<Boolean> newUserBox;
    public final AnalyticsTracker analytics;
    /**
     * Hot stream of logout signals: clearSession pushes to it and observeRegistration is built
     * from it. Being a PublishProcessor, it gives a subscriber only the signals pushed after that
     * subscriber joined.
     */
    public final PublishProcessor<Unit> logoutEvents;
    /**
     * Credentials of the open session, or null when none is open. SessionOpener sets it;
     * SessionCloser and a failed openSession reset it to null.
     */
    public MavenCredentials currentSession;

    public LoginController(LoginRepository loginManager, CredentialsStore credentialsStore, SessionScopeHolder sessionScopeManager, Application application, Box<String> campaignRoomIdBox, CampaignPreferences campaignPreferences, Box<Boolean> newUserBox, AnalyticsTracker analytics) {
        this.loginManager = loginManager;
        this.credentialsStore = credentialsStore;
        this.sessionScopeManager = sessionScopeManager;
        this.application = application;
        this.campaignRoomIdBox = campaignRoomIdBox;
        this.campaignPreferences = campaignPreferences;
        this.newUserBox = newUserBox;
        this.analytics = analytics;
        PublishProcessor<Unit> logoutEvents = PublishProcessor.create();
        this.logoutEvents = logoutEvents;
    }

    @Override
    public void clearSession() {
        // Only pushes a signal to logoutEvents. Stored credentials, currentSession and the session
        // scope are left untouched here.
        this.logoutEvents.onNext(Unit.INSTANCE);
    }

    @Override
    public e0.b.b registerPush() {
        // Hands over a SessionCloser, the same teardown logout uses, but with no server logout
        // call in front of it.
        return e0.b.b.e(new SessionCloser(this));
    }

    @Override
    public e0.b.h<Unit> observeRegistration() {
        // Built from logoutEvents, the stream that clearSession feeds.
        return e0.b.h.of(this.logoutEvents);
    }

    @Override
    public e0.b.b setupPush(String sessionToken, String tokenCode) {
        // The completion Action further down receives no value. The credentials from doOnSuccess
        // are therefore parked in this holder so that step can choose between signUp and login.
        final Ref.ObjectRef<MavenCredentials> credentialsHolder = new Ref.ObjectRef<>();
        credentialsHolder.element = null;
        LoginRepository loginRepository = this.loginManager;
        Single verifyCall = loginRepository.loginApi.verify(new VerifyCodeBody(sessionToken, tokenCode));
        ValidationResponseConverter converter = new ValidationResponseConverter(loginRepository);
        // The verify response is mapped to MavenCredentials by a ValidationResponseConverter built
        // on the same repository.
        Single credentialsCall = verifyCall.map(new FunctionAdapter(converter));
        Single campaignStored = credentialsCall.doOnSuccess(new Consumer<MavenCredentials>() {
            @Override
            public void accept(MavenCredentials fetchedCredentials) {
                String str;
                credentialsHolder.element = fetchedCredentials;
                Campaign defaultCampaign = fetchedCredentials.campaign;
                // The campaign id and type are each written only when present. A login without a
                // campaign keeps whatever values were stored before; for example, campaign == null
                // leaves both keys unchanged.
                if (defaultCampaign != null) {
                    str = defaultCampaign.id;
                } else {
                    str = null;
                }
                CampaignPreferences preferences = LoginController.this.campaignPreferences;
                if (str != null) {
                    // commit() writes synchronously inside doOnSuccess. The write is therefore
                    // finished before flatMapCompletable subscribes to openSession.
                    preferences.sharedPreferences.edit().putString("campaign_id_key", str).commit();
                }
                String str2 = null;
                if (defaultCampaign != null) {
                    str2 = defaultCampaign.type;
                }
                CampaignPreferences preferences2 = LoginController.this.campaignPreferences;
                if (str2 != null) {
                    preferences2.sharedPreferences.edit().putString("campaign_type_key", str2).commit();
                }
            }
        });

        // Bound reference to openSession for the credentials step
        final class OpenSessionReference extends n.u.c.i implements Function1<MavenCredentials, Completable> {
            OpenSessionReference(LoginController loginController) {
                super(1, loginController, LoginController.class, "openSession",
                        "openSession(Lcom/example/maven/android/session/login/MavenCredentials;)Lio/reactivex/Completable;",
                        0);
            }

            @Override
            public Completable invoke(MavenCredentials credentials) {
                return ((LoginController) receiver).openSession(credentials);
            }
        }

        // Wrapping the reference lets flatMapCompletable call openSession with the credentials
        // produced by the verify step.
        OpenSessionReference openSessionReference = new OpenSessionReference(this);
        // openSession starts only after the campaign preferences are written. doOnComplete runs
        // only once the session, including its initial sync, has completed, so any verify, open or
        // timeout error skips the analytics below.
        Completable completable = campaignStored.flatMapCompletable(new LambdaFunction(openSessionReference)).doOnComplete(new Action() {
            @Override
            public final void run() {
                MavenCredentials mavenCredentials = credentialsHolder.element;
                if (mavenCredentials != null) {
                    LoginController.this.newUserBox.value = mavenCredentials.isNewUser;
                    // A new account is reported as signUp and an existing one as login. The same
                    // flag is stored in newUserBox just before.
                    if (mavenCredentials.isNewUser) {
                        LoginController.this.analytics.signUp();
                    } else {
                        LoginController.this.analytics.login();
                    }
                }
            }
        });
        return e0.b.b.of(completable);
    }

    @Override
    public e0.b.t<String> fetchToken(String phoneNumber) {
        LoginRepository loginRepository = this.loginManager;
        // The phone number is sent unchanged in a GetTokenBody. CredentialsMapper maps the access
        // response to the value handed back to the caller.
        Single authIdCall = loginRepository.loginApi.access(new GetTokenBody(phoneNumber)).map(CredentialsMapper.INSTANCE);
        return e0.b.t.of(authIdCall);
    }

    @Override
    public boolean isRegistered() {
        // Registration is judged by whether an MXSession can be resolved from the scope looked up
        // under "SESSION_SCOPE". A null scope counts as not registered.
        i0.b.b.m.a scope = n.a.a.a.y0.m.o1.c.H(this.application).d("SESSION_SCOPE");
        return (scope != null ? (MXSession) scope.b(Reflection.getOrCreateKotlinClass(MXSession.class), null, null) : null) != null;
    }

    public final Completable openSession(MavenCredentials credentials) {
        // Waits at most 30 seconds, timed on the io scheduler, for SessionOpener to report the
        // initial sync. Any error, including the timeout or null credentials, clears the
        // credentials store and currentSession, so getLoginApiService returns null afterwards.
        return Completable.create(new SessionOpener(this, credentials)).timeout(30L, TimeUnit.SECONDS, Schedulers.io()).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable th) {
                LoginController.this.credentialsStore.clear();
                LoginController.this.currentSession = null;
            }
        });
    }

    @Override
    public MavenCredentials getLoginApiService() {
        return this.currentSession;
    }

    @Override
    public e0.b.b unregisterPush() {
        // Reopens a session from whatever credentialsStore.get() returns, which SessionOpener
        // saved on an earlier open. If that is null, SessionOpener fails with "No previous session
        // stored".
        return e0.b.b.of(openSession(this.credentialsStore.get()));
    }

    @Override
    public e0.b.b logout() {
        LoginRepository loginRepository = this.loginManager;
        MavenCredentials mavenCredentials = this.currentSession;
        String mavenId = mavenCredentials != null ? mavenCredentials.mavenId : null;
        // Both the mavenId and the access token must be present. Calling logout with no open
        // session therefore throws before any request is built.
        Intrinsics.checkNotNull(mavenId);
        MavenCredentials mavenCredentials2 = this.currentSession;
        Credentials credentials;
        String accessToken = (mavenCredentials2 == null || (credentials = mavenCredentials2.matrixCredentials) == null) ? null : credentials.accessToken;
        Intrinsics.checkNotNull(accessToken);
        Scope scope = this.sessionScopeManager.scope;
        Intrinsics.checkNotNull(scope);
        // The RegistrationManager's registrationId is read from the session scope and sent as the
        // push key in the LogoutBody.
        String pushKey = ((RegistrationManager) scope.get(Reflection.getOrCreateKotlinClass(RegistrationManager.class), null, null)).registrationId;
        // The access token is prefixed with "Bearer " for the second argument of the logout call.
        Completable logoutCall = loginRepository.loginApi.logout(mavenId, "Bearer " + accessToken, new LogoutBody(null, pushKey, 1)).m();
        Completable closeSession = Completable.create(new SessionCloser(this));
        // andThen subscribes to SessionCloser only after the server call completes. If that call
        // fails, the local session, the stored credentials and the scope stay in place.
        Completable result = logoutCall.andThen(closeSession);
        return e0.b.b.of(result);
    }
}
