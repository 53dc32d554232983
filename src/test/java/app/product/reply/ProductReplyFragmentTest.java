package app.product.reply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import app.checkout.PurchaseHost;
import app.common.util.Box;
import app.productdetails.AskAudience;
import app.resources.ids.ResourceIds;
import java.util.Collections;
import kotlin.Unit;
import org.gallarel.androidsdk.rest.model.CreateRoomParams;
import org.gallarel.androidsdk.rest.model.Event;
import org.gallarel.androidsdk.rest.model.login.Credentials;
import org.gallarel.androidsdk.server.HomeServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** The product reply screen opened from "ask about" in the brand's chat: the message goes to the room as a product card. */
@RunWith(RobolectricTestRunner.class)
public class ProductReplyFragmentTest {

    @After
    public void tearDown() {
        PurchaseHost.stop();
    }

    @Test
    public void aQuestionToTheBrandIsSentToItsRoomWithTheProductCard() throws Exception {
        PurchaseHost host = new PurchaseHost().start(true);
        HomeServer server = HomeServer.forUrl("https://matrix.example");
        Credentials brand = server.registerUser("maven_brand_6272616e64", "Brand");
        Credentials alice = server.registerUser("alice", "Alice");
        CreateRoomParams params = new CreateRoomParams();
        params.invitedUserIds = Collections.singletonList(alice.userId);
        params.creation_content = Collections.singletonMap("m.room.type", "business");
        String roomId = server.createRoom(brand.accessToken, params);
        server.join(alice.accessToken, roomId);
        host.go(router -> { router.showBusinessChat(roomId, ""); return Unit.INSTANCE; });
        Fragment chat = host.top();
        Box<ProductReplyInfo> box = KoinJavaComponent.get(Box.class, QualifierKt.named("PRODUCT_REPLY_INFO_BOX"));
        box.value = new ProductReplyInfo("p1", "v1", "Blue", "Mug", null, "20.00", "sku-1", "USD", roomId, "https://shop.example/p1", true, AskAudience.BUSINESS, "brand");

        View screen = host.go(router -> { router.showProductReply(); return Unit.INSTANCE; }).requireView();
        assertEquals("$20.00", ((TextView) screen.findViewById(ResourceIds.product_reply_card_price)).getText().toString());
        ((TextView) screen.findViewById(ResourceIds.message_input)).setText("Is it dishwasher safe?");
        screen.findViewById(ResourceIds.send).performClick();

        assertEquals(chat, host.top());
        Event sent = server.paginateBack(brand.accessToken, roomId, "t1000", 1).chunk.get(0);
        assertEquals(alice.userId, sent.sender);
        String content = sent.contentJson.toString();
        assertTrue(content, content.contains("Is it dishwasher safe?") && content.contains("\"title\":\"Mug\"") && content.contains("sku-1"));
    }
}
