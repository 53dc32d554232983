/*
 * Tests the session controller that Koin provides for PushSessionService, cast to LoginController.
 * It covers sign-up by SMS code, reopening and closing the stored session, and registering a push
 * token and logging out. setUp installs the launcher host before fetching the controller, so every
 * test uses that graph's instance. The await helper advances the main looper in 100 ms steps until
 * a completable ends. Results are checked both on the controller and on the Store's consumer
 * record.
 */
package app.login.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.common.util.SignedInHost;
import app.registration.RegistrationManager;
import app.registration.RegistrationStatus;
import app.session.credentials.EncryptedCredentialsStore;
import backend.Backend;
import backend.Store;

import io.reactivex.Completable;
import io.reactivex.observers.TestObserver;

import java.time.Duration;
import java.util.Collections;

import kotlin.jvm.internal.Reflection;
import launcher.Launcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** The session service as the app's Koin graph builds it, on the back end's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginControllerTest {
    /**
     * The graph's controller for the current test, set in setUp.
     */
    private LoginController controller;

    @Before
    public void setUp() throws Exception {
        Launcher.installHost();
        // Looks up by the Kotlin class of PushSessionService with no qualifier or parameters; the
        // cast fails if the graph binds another type.
        controller = (LoginController) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(PushSessionService.class), null, null);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /** Runs the main looper until the completable ends. */
    private static TestObserver<Void> await(Completable completable) throws InterruptedException {
        TestObserver<Void> observer = completable.test();
        // Gives up after 100 rounds of 100 ms, about ten seconds of looper time, and returns the
        // unfinished observer so the caller's assertion fails.
        for (int i = 0; i < 100 && observer.valueCount() == 0 && !observer.isTerminated(); i++) {
            Launcher.runFor(Duration.ofMillis(100));
        }
        return observer;
    }

    /** Asks for a code for a new number and verifies it, as the sign-up screens do. */
    private void signUp() throws InterruptedException {
        // Keeps only the digits of a fresh number and prefixes +1; for example, 555-0100 becomes
        // +15550100.
        String number = "+1" + SignedInHost.newNumber().replaceAll("[^0-9]", "");
        // fetchToken yields an auth id for the number, which setupPush then verifies with the SMS
        // code sent to that number.
        String authId = controller.fetchToken(number).blockingGet();
        await(controller.setupPush(authId, SignedInHost.smsCode(number))).assertComplete();
    }

    /**
     * After sign-up, the session is held in the encrypted store and matches the back end's
     * consumer. unregisterPush reopens it, registerPush closes it and empties the store, and
     * reopening then fails.
     */
    @Test
    public void verifiedCodeOpensASessionThatReopensFromTheEncryptedStoreUntilClosed() throws Exception {
        signUp();
        assertTrue(controller.isRegistered());
        assertTrue(controller.credentialsStore instanceof EncryptedCredentialsStore);
        Store.Consumer consumer = Backend.start().store.consumer(controller.credentialsStore.get().mavenId);
        assertEquals(consumer.matrixUid, controller.credentialsStore.get().matrixCredentials.userId);
        // A first sign-up marks the user as new.
        assertEquals(Boolean.TRUE, controller.newUserBox.value);

        // The start reopens the stored session.
        await(controller.unregisterPush()).assertComplete();
        assertTrue(controller.isRegistered());

        await(controller.registerPush()).assertComplete();
        assertFalse(controller.isRegistered());
        assertNull(controller.credentialsStore.get());
        await(controller.unregisterPush()).assertErrorMessage("No previous session stored");
    }

    /**
     * A blank token registers nothing, and a real token is added to the consumer's pushers. Logout
     * removes that token, counts one logout and clears the session.
     */
    @Test
    public void pushTokenRegistersWithTheSessionAndLogoutSendsItBack() throws Exception {
        signUp();
        Store.Consumer consumer = Backend.start().store.consumer(controller.credentialsStore.get().mavenId);
        // The holder comes from the session scope, which exists only after signUp has opened a
        // session.
        SessionPushHolder holder = (SessionPushHolder) controller.sessionScopeManager.scope.get(Reflection.getOrCreateKotlinClass(SessionPushHolder.class), null, null);
        RegistrationManager registration = holder.pushManager;

        // A single space counts as no token, so no pusher is added and the manager stays
        // UNREGISTERED.
        await((Completable) new TokenRegistrationFunction<>(holder).apply(" ")).assertComplete();
        assertEquals(Collections.emptySet(), consumer.pushers.keySet());
        assertEquals(RegistrationStatus.UNREGISTERED, registration.status);

        await((Completable) new TokenRegistrationFunction<>(holder).apply("push-token")).assertComplete();
        assertEquals(Collections.singleton("push-token"), consumer.pushers.keySet());
        assertEquals(RegistrationStatus.REGISTERED, registration.status);

        await(controller.logout()).assertComplete();
        assertEquals(Collections.emptySet(), consumer.pushers.keySet());
        assertEquals(1, consumer.loggedOut);
        assertFalse(controller.isRegistered());
        assertNull(controller.credentialsStore.get());
    }
}
