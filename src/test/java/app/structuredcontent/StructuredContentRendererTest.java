/*
 * Has a business post two structured-content messages into its room with the user, then opens the
 * chat and checks how they render and react. One message is a vertical layout of a text, an image
 * and a button; the other is a pair of quick replies. rendered() collects only the views inside
 * structured-content containers, so withText finds element titles there and nowhere else in the
 * bubble. Clicking the Buy button and the Ground reply must each send the action's text into the
 * room as the user's own message.
 */
package app.structuredcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatPartner;
import app.common.util.SignedInHost;
import backend.Backend;
import com.evdedex.maven.android.activities.MainActivity;
import app.resources.ids.ResourceIds;
import com.evdedex.maven.android.R;
import java.util.ArrayList;
import java.util.List;
import org.gallarel.androidsdk.rest.model.Event;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A structured-content message of a business in its chat, reached from the start: drawn into the views of its elements, a button's or a quick reply's action run. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class StructuredContentRendererTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /** The views under the room's structured-content containers, depth first. */
    private static List<View> rendered(View view, boolean inside, List<View> into) {
        // A view is collected once an ancestor is a container; the container itself is not, only
        // what it holds.
        if (inside) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Once true, inside stays true for the whole subtree, so groups nested below a
                // container are collected too.
                rendered(group.getChildAt(i), inside || view.getId() == ResourceIds.structured_content_container, into);
            }
        }
        return into;
    }

    private static View withText(RecyclerView list, String text) {
        for (View view : rendered(list, false, new ArrayList<>())) {
            // Depth first, the first collected text view whose whole text equals the string is
            // returned, else null.
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void aBusinessesOfferAndQuickRepliesRenderAndTheirButtonsAnswerInTheChat() throws Exception {
        MainActivity main = ChatPartner.start();
        String me = ChatPartner.me();
        ChatPartner shop = new ChatPartner("brand-kettle");
        String roomId = shop.room("business", null, me);
        // A vertical column of a text, an image from the store's image URL with a tooltip, and a
        // button whose click publishes a text.
        shop.say(roomId, "{'msgtype':'m.text','body':'Offer','richContent':{'content':{'type':'vertical','elements':["
                + "{'type':'text','text':'House Blend beans'},"
                + "{'type':'image','url':'" + Backend.start().store.image("beans.png") + "','tooltip':'Beans photo'},"
                + "{'type':'button','title':'Buy','click':{'actions':[{'type':'publishText','text':'I take the beans'}]}}]}}}");
        // Quick replies: two buttons, each of which publishes its own text.
        shop.say(roomId, "{'msgtype':'m.text','body':'Grind?','richContent':{'content':{'type':'quickReplies','replies':["
                + "{'type':'button','title':'Whole','click':{'actions':[{'type':'publishText','text':'Whole beans please'}]}},"
                + "{'type':'button','title':'Ground','click':{'actions':[{'type':'publishText','text':'Ground please'}]}}]}}}");

        ChatPartner.open(main, "Kettle & Crumb");
        RecyclerView list = main.findViewById(R.id.messagesList);
        // Waits for an element of each message, since the two bubbles can arrive at different
        // times.
        ChatPartner.await("both bubbles", () -> withText(list, "Buy") != null && withText(list, "Ground") != null);
        List<View> views = rendered(list, false, new ArrayList<>());
        assertTrue(withText(list, "House Blend beans") != null);
        // Exactly one image view carries the tooltip in its content description.
        assertEquals(1, views.stream().filter(view -> view instanceof ImageView && view.getContentDescription() != null
                && view.getContentDescription().toString().contains("Beans photo")).count());

        // A click runs the element's actions: publishText sends its text as the user's message.
        for (String[] click : new String[][]{{"Buy", "I take the beans"}, {"Ground", "Ground please"}}) {
            View button = withText(list, click[0]);
            // The title's text view may not hold the click listener; climbing parents finds the
            // nearest view that does.
            while (!button.hasOnClickListeners()) {
                button = (View) button.getParent();
            }
            button.performClick();
            // The room's last event must come from the signed-in user and carry the action's text
            // as its body.
            ChatPartner.await(click[1], () -> {
                Event last = shop.last(roomId);
                return last.sender.equals(me) && last.getContentAsJsonObject().get("body").getAsString().equals(click[1]);
            });
        }
    }
}
