/*
 * Opens a brand's chat from a purchase row in the feed, then the brand's info screen from the
 * chat's toolbar. It checks the profile fields, a block and unblock round trip against the chat
 * store's ignore list, and the links to the web page and the catalog. A second test reaches the
 * support chat from settings and checks that its info screen does not show the block button. Waits
 * go through ChatParty.await, which polls until the asynchronous screens and answers appear.
 */
package app.brand.block;

import static app.common.util.ChatParty.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.ChatParty;
import app.common.util.SignedInHost;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;

import java.time.Duration;
import java.util.List;

import launcher.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A business's info, from the title bar of its chat, which a purchase in the feed opens; blocking is the chat server's ignore list. */
@RunWith(RobolectricTestRunner.class)
public class BusinessInfoFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    private static String text(MainActivity main, int id) {
        TextView view = main.findViewById(id);
        // A view that is not there yet reads as an empty string, so the waits can test its text
        // before the screen is built.
        return view != null ? view.getText().toString() : "";
    }

    /** Taps Block (or Unblock), then the answer in the confirmation it asks for. */
    private static void block(MainActivity main, int answer) throws InterruptedException {
        main.findViewById(R.id.block_button).performClick();
        await("the confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(answer).performClick();
        // Resetting the shadow dialog clears the latest dialog, so the next call waits for a new
        // confirmation rather than finding the one just closed.
        ShadowDialog.reset();
        // Half a second of the launcher's loop lets the block or unblock request go out after the
        // answer.
        Launcher.runFor(Duration.ofMillis(500));
    }

    private static void back(MainActivity main, String tag) throws InterruptedException {
        Thread.sleep(300);
        main.onBackPressed();
        // The wait holds until the fragment with this tag has been removed, so the next tap
        // reaches the screen below it.
        await(tag + " closed", () -> main.getSupportFragmentManager().findFragmentByTag(tag) == null);
    }

    @Test
    public void theBusinessShowsItsProfileIsBlockedAndUnblockedAndOpensItsSiteAndCatalog() throws Exception {
        MainActivity main = SignedInHost.start();
        RecyclerView feed = SignedInHost.feed(main);
        SignedInHost.feedRow(feed, "p-camp-mug").itemView.performClick();
        await("the chat with the brand", () -> main.getSupportFragmentManager().findFragmentByTag("p_businesschat") != null
                && "Sunnyside Outfitters".equals(text(main, R.id.roomTitle)));
        main.findViewById(R.id.toolbar).performClick();
        await("the business", () -> main.findViewById(R.id.business_more_info_website_text) != null
                && text(main, R.id.business_more_info_website_text).length() > 0);
        assertEquals(List.of("Sunnyside Outfitters", "Outdoor,Apparel", "https://sunnyside.example", "12 Harbor St, Portland, OR 97209", "Nationwide", "Block business"),
                List.of(text(main, R.id.info_header_title), text(main, R.id.info_header_description), text(main, R.id.business_more_info_website_text),
                        text(main, R.id.business_more_info_address_text), text(main, R.id.business_more_info_service_text), text(main, R.id.block_button)));

        // me is this user's chat id and brand is the brand's chat user id, which is the value the
        // ignore list holds once the brand is blocked.
        String me = ChatParty.chatId(null);
        String brand = ChatParty.store().brand("brand-sunnyside").matrixUid;
        // Answering with the negative button cancels, so the ignore list must still be empty.
        block(main, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of(), ChatParty.store().chat.ignoredUsers(me));
        block(main, DialogInterface.BUTTON_POSITIVE);
        // Waiting for the button to switch to Unblock shows that the block went through before the
        // store is checked.
        await("the block", () -> "Unblock business".equals(text(main, R.id.block_button)));
        assertEquals(List.of(brand), ChatParty.store().chat.ignoredUsers(me));
        block(main, DialogInterface.BUTTON_POSITIVE);
        await("the unblock", () -> "Block business".equals(text(main, R.id.block_button)));
        assertEquals(List.of(), ChatParty.store().chat.ignoredUsers(me));

        // The website row opens the web page screen, whose title shows the site's host without the
        // scheme.
        main.findViewById(R.id.business_more_info_website_text).performClick();
        await("the site", () -> main.findViewById(R.id.web_view_title) != null && text(main, R.id.web_view_title).equals("sunnyside.example"));
        back(main, "WebViewFragment");
        main.findViewById(R.id.business_more_info_catalog).performClick();
        await("the catalog", () -> main.getSupportFragmentManager().findFragmentByTag("CatalogFragment") != null);
    }

    @Test
    public void theSupportBusinessCanNotBeBlocked() throws Exception {
        MainActivity main = SignedInHost.start();
        SignedInHost.feed(main);
        main.findViewById(R.id.avatar_button).performClick();
        // A fixed pause gives the settings screen time to open, since no condition is polled here.
        Launcher.runFor(Duration.ofMillis(700));
        main.findViewById(R.id.settings_contact).performClick();
        await("the chat with support", () -> main.getSupportFragmentManager().findFragmentByTag("p_businesschat") != null
                && "Maven Support".equals(text(main, R.id.roomTitle)));
        main.findViewById(R.id.toolbar).performClick();
        await("the business", () -> main.findViewById(R.id.info_header_title) != null && "Maven Support".equals(text(main, R.id.info_header_title)));
        // isShown is false both for a hidden button and for one whose screen is not laid out yet,
        // so this pause lets the info screen settle before the check.
        Launcher.runFor(Duration.ofSeconds(1));
        View block = main.findViewById(R.id.block_button);
        assertFalse(block.isShown());
    }
}
