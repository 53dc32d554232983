package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import app.checkout3.ConsumerProfile;
import app.checkout3.HeaderApi;
import app.common.util.SignedInHost;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;

import io.reactivex.Single;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import launcher.Launcher;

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
import org.robolectric.RobolectricTestRunner;

/** The settings screen as the main screen opens it: the signed-in user's name, the build, and its rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /** The back end's consumer profile of the signed-in user; its other calls fail. */
    private static void serveProfile(String name, String phone) {
        HeaderApi consumers = (HeaderApi) Proxy.newProxyInstance(HeaderApi.class.getClassLoader(), new Class<?>[]{HeaderApi.class}, (proxy, method, args) -> {
            if (!method.getName().equals("getConsumer")) {
                return e0.b.t.of(Single.error(new NoSuchElementException(method.getName())));
            }
            ConsumerProfile me = new ConsumerProfile();
            me.id = (String) args[0];
            me.displayName = name;
            me.phone = phone;
            return e0.b.t.of(Single.just(me));
        });
        Module fakes = new Module(false, true);
        fakes.getDefinitions().add(new BeanDefinition<HeaderApi>(fakes.getRootScope(), Reflection.getOrCreateKotlinClass(HeaderApi.class), null,
                (scope, parameters) -> consumers, Kind.Single, Collections.emptyList(), new Options(false, true, false), new Properties()));
        GlobalContextExtKt.loadKoinModules(fakes);
    }

    @Test
    public void showsTheUserAndTheBuildAndItsRowsOpenTheTermsAndTheProfile() throws Exception {
        serveProfile("Alice Smith", "+12025550100");
        MainActivity main = SignedInHost.start();
        SignedInHost.navigate(callbacks -> {
            callbacks.showSettings();
            return Unit.INSTANCE;
        });
        assertEquals("Alice Smith", ((TextView) main.findViewById(R.id.settings_name)).getText().toString());
        assertEquals("+1 202-555-0100", ((TextView) main.findViewById(R.id.settings_number)).getText().toString());
        assertEquals("0.3.25", ((TextView) main.findViewById(R.id.settings_build_title)).getText().toString());

        main.findViewById(R.id.settings_terms).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        assertEquals("https://www.example.com/privacy", shadowOf((WebView) main.findViewById(R.id.web_view)).getLastLoadedUrl());

        main.findViewById(R.id.web_view_close).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        main.findViewById(R.id.settings_profile).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("ProfileFragment"));
    }
}
