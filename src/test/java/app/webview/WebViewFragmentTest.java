/*
 * Drives the app from a signed-in start. A question whose text holds a bare web address is posted,
 * its feed row is found, and tapping the linked address opens the web page screen. The test then
 * reads the URL the Robolectric WebView shadow last loaded and the title view, and finally closes
 * the screen.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import app.common.util.SignedInHost;
import app.feed.QuestionViewHolder;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;

import java.time.Duration;

import launcher.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** A link in a question of the feed, opened in the app's web page screen. */
@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {

    @After
    public void stopKoin() {
        // Stops the global Koin context after each test, because Koin will not start again while
        // one is running and the next test's app starts it anew.
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void aLinkWithoutSchemeLoadsOverHttpsUnderItsShortTitleAndCloseGoesBack() throws Exception {
        String asker = SignedInHost.newAsker("Eli Moss");
        String intentId = SignedInHost.ask(asker, "p-dripper", "Is the guide at www.example.com/help?topic=1 right?");
        MainActivity main = SignedInHost.start();
        QuestionViewHolder row = (QuestionViewHolder) SignedInHost.feedRow(SignedInHost.feed(main), intentId);
        Spanned question = (Spanned) row.questionView.getText();
        ClickableSpan link = question.getSpans(0, question.length(), ClickableSpan.class)[0];
        // The span must cover exactly the address, ending before the following space and the rest
        // of the sentence.
        assertEquals("www.example.com/help?topic=1", question.subSequence(question.getSpanStart(link), question.getSpanEnd(link)).toString());
        link.onClick(row.questionView);
        // Gives the click 500 ms of looper time so the fragment transaction commits.
        Launcher.runFor(Duration.ofMillis(500));

        // An address without a scheme is loaded over https, its first part as the host.
        String loaded = shadowOf((WebView) main.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals("https", Uri.parse(loaded).getScheme());
        assertEquals("//www.example.com/help?topic=1", loaded.substring("https:".length()));
        // The title leaves out the leading www of the address.
        assertEquals("example.com/help?topic=1", ((TextView) main.findViewById(R.id.web_view_title)).getText().toString());

        main.findViewById(R.id.web_view_close).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        // Close must pop the screen, so no fragment is left under its tag.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("WebViewFragment"));
    }
}
