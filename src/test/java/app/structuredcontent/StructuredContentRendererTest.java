package app.structuredcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatSession;
import app.chat.ui2.RoomFragment;
import app.resources.ids.ResourceIds;
import com.evdedex.maven.android.R;
import java.util.ArrayList;
import java.util.List;
import org.gallarel.androidsdk.rest.model.Event;
import org.gallarel.androidsdk.rest.model.login.Credentials;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/** A structured-content message in the chat room: drawn into the views of its elements, a button's or a quick reply's action run. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class StructuredContentRendererTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /** The views under the room's structured-content containers, depth first. */
    private static List<View> rendered(View view, boolean inside, List<View> into) {
        if (inside) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                rendered(group.getChildAt(i), inside || view.getId() == ResourceIds.structured_content_container, into);
            }
        }
        return into;
    }

    private static View withText(RecyclerView list, String text) {
        for (View view : rendered(list, false, new ArrayList<>())) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void rendersAContainerAndQuickRepliesWhoseButtonsSendTheirText() throws Exception {
        ChatSession chat = new ChatSession();
        Credentials bob = chat.server.registerUser("bob", "Bob");
        String roomId = chat.room("group", "Shop talk", bob, chat.alice);
        chat.send(bob, roomId, "{'msgtype':'m.text','body':'Offer','richContent':{'content':{'type':'vertical','elements':["
                + "{'type':'text','text':'Blue shoes'},"
                + "{'type':'image','url':'https://shop.example/blue.png','tooltip':'Shoe photo'},"
                + "{'type':'button','title':'Buy','click':{'actions':[{'type':'publishText','text':'I take the blue ones'}]}}]}}}");

        chat.send(bob, roomId, "{'msgtype':'m.text','body':'Size?','richContent':{'content':{'type':'quickReplies','replies':["
                + "{'type':'button','title':'Size 40','click':{'actions':[{'type':'publishText','text':'40 please'}]}},"
                + "{'type':'button','title':'Size 41','click':{'actions':[{'type':'publishText','text':'41 please'}]}}]}}}");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        RoomFragment room = new RoomFragment();
        Bundle arguments = new Bundle();
        arguments.putString("EXTRA_ROOM_KEY", roomId);
        room.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, room).commitNow();
        RecyclerView list = activity.findViewById(R.id.messagesList);
        ChatSession.await("both bubbles", () -> withText(list, "Buy") != null && withText(list, "Size 41") != null);

        List<View> views = rendered(list, false, new ArrayList<>());
        assertTrue(withText(list, "Blue shoes") != null);
        assertEquals(1, views.stream().filter(view -> view instanceof ImageView && view.getContentDescription().toString().contains("Shoe photo")).count());

        // A click runs the element's actions: publishText sends its text as Alice's message.
        for (String[] click : new String[][]{{"Buy", "I take the blue ones"}, {"Size 41", "41 please"}}) {
            View button = withText(list, click[0]);
            while (!button.hasOnClickListeners()) {
                button = (View) button.getParent();
            }
            button.performClick();
            ChatSession.await(click[1], () -> {
                Event last = chat.server.paginateBack(bob.accessToken, roomId, "t1000", 1).chunk.get(0);
                return last.sender.equals(chat.alice.userId) && last.getContentAsJsonObject().get("body").getAsString().equals(click[1]);
            });
        }
    }
}
