package app.code.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import app.checkout3.GetTokenBody;
import app.checkout3.GetTokenResponse;
import app.checkout3.LogoutBody;
import app.checkout3.MavenService;
import app.checkout3.RegisterPusherBody;
import app.checkout3.VerifyCodeBody;
import app.checkout3.VerifyCodeResponse;
import app.common.util.SignedInHost;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;
import com.evdedex.maven.android.activities.start.StartActivity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import launcher.Launcher;

import org.gallarel.androidsdk.rest.model.login.Credentials;
import org.gallarel.androidsdk.server.HomeServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The SMS code screen as the start shows it, over the app's wiring with the auth back end faked. */
@RunWith(RobolectricTestRunner.class)
public class CodeValidationFragmentTest {

    /** The auth endpoints: a new session per code request; one code is right. */
    static final class AuthBackEnd implements MavenService {
        final Credentials user = HomeServer.forUrl("https://matrix-code.example").registerUser("bob", "Bob");
        final List<String> calls = new ArrayList<>();

        @Override public e0.b.t<GetTokenResponse> access(GetTokenBody body) {
            calls.add("access " + body.phoneNumber);
            GetTokenResponse response = new GetTokenResponse();
            response.authId = "session-2";
            return e0.b.t.of(Single.just(response));
        }

        @Override public e0.b.t<VerifyCodeResponse> verify(VerifyCodeBody body) {
            calls.add("verify " + body.authId + " " + body.code);
            if (!body.code.equals("246810")) {
                return e0.b.t.of(Single.error(new IllegalArgumentException("wrong code")));
            }
            VerifyCodeResponse response = new VerifyCodeResponse();
            response.mavenUid = "maven-bob";
            response.matrixUid = user.userId;
            response.homeServer = user.homeServer;
            response.accessToken = user.accessToken;
            response.deviceId = user.deviceId;
            response.matrixUrl = "https://matrix-code.example";
            response.pushGateway = "https://push.example";
            return e0.b.t.of(Single.just(response));
        }

        @Override public e0.b.b registerPusher(String mavenId, String auth, RegisterPusherBody body) {
            return e0.b.b.of(Completable.complete());
        }

        @Override public e0.b.b logout(String mavenId, String auth, LogoutBody body) {
            return e0.b.b.of(Completable.complete());
        }
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void sixDigitsSubmitAWrongCodeResetsTheEntryResendAsksForANewCodeAndTheRightOneOpensTheMainScreen() throws Exception {
        Launcher.installHost();
        AuthBackEnd backEnd = new AuthBackEnd();
        Module fakes = new Module(false, true);
        fakes.getDefinitions().add(new BeanDefinition<MavenService>(fakes.getRootScope(), Reflection.getOrCreateKotlinClass(MavenService.class), null,
                (scope, parameters) -> backEnd, Kind.Single, Collections.emptyList(), new Options(false, true, false), new Properties()));
        GlobalContextExtKt.loadKoinModules(fakes);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Launcher.runFor(Duration.ofSeconds(2));
        // Sign-up hands on the number as PhoneNumberUtils formats it.
        SignedInHost.navigate(callbacks -> {
            callbacks.showCodeValidation("session-1", "+1 202-555-0123");
            return Unit.INSTANCE;
        });
        TextView pin = start.findViewById(R.id.codevalidation_pin);
        assertEquals("We sent a code to +1-202-555-0123", ((TextView) start.findViewById(R.id.codevalidation_sent_to)).getText().toString());

        pin.setText("13579");
        Launcher.runFor(Duration.ofMillis(300));
        assertEquals(Collections.emptyList(), backEnd.calls);
        pin.setText("135791");
        Launcher.runFor(Duration.ofMillis(500));
        assertEquals(Arrays.asList("verify session-1 135791"), backEnd.calls);
        assertEquals("", pin.getText().toString());
        assertTrue(pin.isEnabled());
        assertEquals(View.VISIBLE, start.findViewById(R.id.codevalidation_error).getVisibility());

        start.findViewById(R.id.codevalidation_resend).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        assertEquals("access +12025550123", backEnd.calls.get(1));

        pin.setText("246810");
        for (int i = 0; i < 30 && shadowOf(start).peekNextStartedActivity() == null; i++) {
            Launcher.runFor(Duration.ofMillis(100));
        }
        assertTrue(backEnd.calls.get(2).endsWith(" 246810"));
        assertEquals(View.INVISIBLE, start.findViewById(R.id.codevalidation_error).getVisibility());
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}
