/*
 * Opens the trail tent's product page from a brand room and uses "Ask about". ask picks an
 * audience, types a question and sends it. For the brand, the newest event in the brand room is
 * read through the chat server using the brand's own token and checked for the product card. For
 * other shoppers, the session's RoomRepository must gain an intent room named after the question.
 */
package app.product.reply;

import static app.common.util.SignedInHost.await;
import static app.shoppingbag.CatalogShopper.pick;
import static app.shoppingbag.CatalogShopper.tap;
import static app.shoppingbag.CatalogShopper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.common.util.SignedInHost;
import app.message.source.room.RoomRepository;
import app.message.source.room.RoomType;
import app.shoppingbag.CatalogShopper;
import backend.Backend;
import com.evdedex.maven.android.R;

import org.gallarel.androidsdk.rest.model.Event;
import org.gallarel.androidsdk.server.HomeServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** "Ask about" on a product's page: a question to the brand goes to its chat as a product card, one to other shoppers becomes a question of its own. */
@RunWith(RobolectricTestRunner.class)
public class ProductReplyFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /** Asks about the trail tent, of the audience, with the text; returns the reply screen after sending. */
    private static View ask(CatalogShopper shopper, String audience, String question) throws InterruptedException {
        // The audience is chosen by its label after "Ask about" is tapped.
        tap(shopper.productPage("brand-sunnyside", "p-trail-tent"), R.id.product_details_ask_about);
        pick(audience);
        View reply = shopper.screen("ProductReplyFragment");
        // The card is filled in asynchronously, so its title is awaited before the price is read.
        await("the product card", () -> text(reply, R.id.product_reply_card_title).equals("Trail Tent 2P"));
        assertEquals("$189.00", text(reply, R.id.product_reply_card_price));
        // The send button stays hidden while the input is empty and shows once text is set.
        assertEquals("Send with nothing typed", View.GONE, reply.findViewById(R.id.send).getVisibility());
        ((TextView) reply.findViewById(R.id.message_input)).setText(question);
        assertEquals(View.VISIBLE, reply.findViewById(R.id.send).getVisibility());
        tap(reply, R.id.send);
        // The reply screen's fragment being removed is taken as the sign that sending finished.
        await("the reply screen closing", () -> shopper.main.getSupportFragmentManager().findFragmentByTag("ProductReplyFragment") == null);
        return reply;
    }

    @Test
    public void aQuestionToTheBrandGoesToItsChatAsTheProductsCard() throws Exception {
        CatalogShopper shopper = new CatalogShopper(SignedInHost.start());
        shopper.brandRoom("Sunnyside Outfitters");
        ask(shopper, "Ask the business", "Is it waterproof?");

        // A question to the brand leaves the brand's chat fragment visible.
        assertTrue(shopper.main.getSupportFragmentManager().findFragmentByTag("p_businesschat").isVisible());
        HomeServer chat = Backend.start().store.chat;
        // The brand's chat id is registered to get an access token, which lets the test read the
        // room as the brand.
        String brand = chat.registerUser(Backend.start().store.brands.get("brand-sunnyside").matrixUid, null).accessToken;
        // Only one event is fetched going back from the given token, and it must be the product
        // card.
        Event card = chat.paginateBack(brand, shopper.roomId(), "t1000", 1).chunk.get(0);
        String content = card.contentJson.toString();
        // The content must hold the typed caption, the product id and the green variant's id; the
        // full content is the message shown when this fails.
        assertTrue(content, content.contains("\"caption\":\"Is it waterproof?\"") && content.contains("\"id\":\"p-trail-tent\"")
                && content.contains("\"id\":\"v-tent-green\""));
    }

    @Test
    public void aQuestionToOtherShoppersOpensItsOwnChat() throws Exception {
        CatalogShopper shopper = new CatalogShopper(SignedInHost.start());
        shopper.brandRoom("Sunnyside Outfitters");
        ask(shopper, "Ask other shoppers", "Does the tent fit two cots?");

        RoomRepository rooms = KoinJavaComponent.getKoin().getScope("SESSION_SCOPE").get(RoomRepository.class, null, null);
        // blockingFirst reads the current room list. The room must be of INTENT type, have an
        // intent id and be named after the question.
        await("the question's chat", () -> rooms.rooms.blockingFirst().stream().anyMatch(room ->
                room.name.equals("Does the tent fit two cots?") && room.type == RoomType.INTENT && room.intentId != null));
    }
}
