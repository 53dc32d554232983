package app.chat.ui;

import static app.common.util.SignedInHost.await;
import static app.shoppingbag.CatalogShopper.text;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.checkout3.SharedProductData;
import app.checkout3.SharedProductsApi;
import app.common.util.SignedInHost;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;
import com.evdedex.maven.android.activities.start.StartActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** A shared product's link, opened by a signed-in user: the chat with the product's brand, and the product chat at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SharedProductLinkTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void theLinkOpensTheChatWithTheBrandOfTheSharedProduct() throws Exception {
        SignedInHost.start();
        String shareId = KoinJavaComponent.get(SharedProductsApi.class)
                .createSharedProducts(new SharedProductData("brand-kettle", "p-pour-over", "v-kettle-copper")).blockingFirst().sharedProductUuid;

        StartActivity start = SignedInHost.open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/?s=" + shareId)));
        MainActivity main = SignedInHost.next(start, MainActivity.class);
        // The chat opens once the stand-in has taken the product chat for the room.
        await("the chat with Kettle & Crumb", () -> {
            Fragment room = main.getSupportFragmentManager().findFragmentByTag("p_businesschat");
            View view = room != null ? room.getView() : null;
            return view != null && text(view, R.id.roomTitle).equals("Kettle & Crumb");
        });
    }
}
