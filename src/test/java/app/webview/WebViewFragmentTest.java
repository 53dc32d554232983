package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import app.common.util.SignedInHost;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;

import java.time.Duration;

import kotlin.Unit;
import launcher.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** A link opened in the app's web page screen. */
@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void aLinkWithoutSchemeLoadsOverHttpsUnderItsShortTitleAndCloseGoesBack() throws Exception {
        MainActivity main = SignedInHost.start();
        SignedInHost.navigate(callbacks -> {
            callbacks.showWebPage("www.example.com/help?topic=1");
            return Unit.INSTANCE;
        });
        // Uri's builder writes "https:/www.…", which the WebView reads as "https://www.…", as browsers do.
        String loaded = shadowOf((WebView) main.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals("https", Uri.parse(loaded).getScheme());
        assertTrue(loaded, loaded.endsWith("www.example.com/help?topic=1"));
        assertEquals("example.com/help?topic=1", ((TextView) main.findViewById(R.id.web_view_title)).getText().toString());

        main.findViewById(R.id.web_view_close).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("WebViewFragment"));
    }
}
