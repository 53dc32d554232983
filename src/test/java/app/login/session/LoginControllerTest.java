package app.login.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.checkout3.GetTokenBody;
import app.checkout3.GetTokenResponse;
import app.checkout3.LogoutBody;
import app.checkout3.MavenService;
import app.checkout3.RegisterPusherBody;
import app.checkout3.VerifyCodeBody;
import app.checkout3.VerifyCodeResponse;
import app.registration.RegistrationManager;
import app.registration.RegistrationStatus;
import app.session.credentials.EncryptedCredentialsStore;
import app.session.credentials.MavenCredentials;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import launcher.Launcher;

import org.gallarel.androidsdk.rest.model.login.Credentials;
import org.gallarel.androidsdk.server.HomeServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;

/** The session service as the app's Koin graph builds it, with the REST back end faked. */
@RunWith(RobolectricTestRunner.class)
public class LoginControllerTest {
    private static final String MATRIX_URL = "https://matrix.example";
    private static final String PUSH_URL = "https://push.example";

    /** The back end's auth endpoints: verify answers for one registered chat user. */
    static final class BackEnd implements MavenService {
        final Credentials user = HomeServer.forUrl(MATRIX_URL).registerUser("alice", "Alice");
        final List<Object> calls = new ArrayList<>();

        @Override public e0.b.t<GetTokenResponse> access(GetTokenBody body) {
            return e0.b.t.of(Single.error(new UnsupportedOperationException()));
        }

        @Override public e0.b.b registerPusher(String mavenId, String auth, RegisterPusherBody body) {
            calls.add(mavenId + " " + auth + " " + body.pushKey);
            return e0.b.b.of(Completable.complete());
        }

        @Override public e0.b.b logout(String mavenId, String auth, LogoutBody body) {
            calls.add("logout " + mavenId + " " + auth + " " + body.pushKey);
            return e0.b.b.of(Completable.complete());
        }

        @Override public e0.b.t<VerifyCodeResponse> verify(VerifyCodeBody body) {
            VerifyCodeResponse response = new VerifyCodeResponse();
            response.mavenUid = "maven-alice";
            response.matrixUid = user.userId;
            response.homeServer = user.homeServer;
            response.accessToken = user.accessToken;
            response.deviceId = user.deviceId;
            response.matrixUrl = MATRIX_URL;
            response.pushGateway = PUSH_URL;
            response.isNewUser = true;
            return e0.b.t.of(Single.just(response));
        }
    }

    private final BackEnd backEnd = new BackEnd();
    private LoginController controller;

    @Before
    public void setUp() throws Exception {
        Launcher.installHost();
        Module fakes = new Module(false, true);
        fakes.getDefinitions().add(new BeanDefinition<MavenService>(fakes.getRootScope(), Reflection.getOrCreateKotlinClass(MavenService.class), null,
                (scope, parameters) -> backEnd, Kind.Single, Collections.emptyList(), new Options(false, true, false), new Properties()));
        GlobalContextExtKt.loadKoinModules(fakes);
        controller = (LoginController) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(PushSessionService.class), null, null);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /** Runs the main looper until the completable ends. */
    private static TestObserver<Void> await(Completable completable) throws InterruptedException {
        TestObserver<Void> observer = completable.test();
        for (int i = 0; i < 100 && observer.valueCount() == 0 && !observer.isTerminated(); i++) {
            Launcher.runFor(Duration.ofMillis(100));
        }
        return observer;
    }

    @Test
    public void verifiedCodeOpensASessionThatReopensFromTheEncryptedStoreUntilClosed() throws Exception {
        await(controller.setupPush("session-token", "1234")).assertComplete();
        assertTrue(controller.isRegistered());
        assertTrue(controller.credentialsStore instanceof EncryptedCredentialsStore);
        assertEquals("maven-alice", controller.credentialsStore.get().mavenId);
        assertEquals(Boolean.TRUE, controller.newUserBox.value);

        // The start reopens the stored session.
        await(controller.unregisterPush()).assertComplete();
        assertTrue(controller.isRegistered());

        await(controller.registerPush()).assertComplete();
        assertFalse(controller.isRegistered());
        assertNull(controller.credentialsStore.get());
        await(controller.unregisterPush()).assertErrorMessage("No previous session stored");
    }

    @Test
    public void pushTokenRegistersWithTheSessionAndLogoutSendsItBack() throws Exception {
        MavenCredentials credentials = new MavenCredentials(backEnd.user, "maven-alice", MATRIX_URL, PUSH_URL, null, false);
        await(controller.openSession(credentials)).assertComplete();
        SessionPushHolder holder = (SessionPushHolder) controller.sessionScopeManager.scope.get(Reflection.getOrCreateKotlinClass(SessionPushHolder.class), null, null);
        RegistrationManager registration = holder.pushManager;

        await((Completable) new TokenRegistrationFunction<>(holder).apply(" ")).assertComplete();
        assertEquals(Collections.emptyList(), backEnd.calls);
        assertEquals(RegistrationStatus.UNREGISTERED, registration.status);

        await((Completable) new TokenRegistrationFunction<>(holder).apply("push-token")).assertComplete();
        String bearer = "Bearer " + backEnd.user.accessToken;
        assertEquals(Collections.singletonList("maven-alice " + bearer + " push-token"), backEnd.calls);
        assertEquals(RegistrationStatus.REGISTERED, registration.status);

        await(controller.logout()).assertComplete();
        assertEquals("logout maven-alice " + bearer + " push-token", backEnd.calls.get(1));
        assertFalse(controller.isRegistered());
        assertNull(controller.credentialsStore.get());
    }
}
