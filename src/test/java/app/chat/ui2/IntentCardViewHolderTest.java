package app.chat.ui2;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatSession;
import app.resources.ids.ResourceIds;
import com.evdedex.maven.android.R;
import java.util.ArrayList;
import java.util.List;
import org.gallarel.androidsdk.rest.model.login.Credentials;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/** The read-more toggle of the room's intent cards (a smartie's answer, a web answer). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // both cards on screen at once
public class IntentCardViewHolderTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /** The long texts of the cards on screen, oldest first. */
    private static List<TextView> cardTexts(RecyclerView list) {
        List<TextView> texts = new ArrayList<>();
        for (int i = list.getChildCount() - 1; i >= 0; i--) {
            TextView text = list.getChildAt(i).findViewById(ResourceIds.intent_card_text);
            if (text != null && text.getText().length() > 200) {
                texts.add(text);
            }
        }
        return texts;
    }

    @Test
    public void readMoreExpandsACollapsedCardAndReadLessCollapsesIt() throws Exception {
        ChatSession chat = new ChatSession();
        Credentials bob = chat.server.registerUser("bob", "Bob");
        Credentials agent = chat.server.registerUser("@intent_agent:messaging.example", "Maven");
        String roomId = chat.room("group", "Shop talk", bob, chat.alice, agent);
        String answer = "Take the blue one. ".repeat(15);
        chat.send(agent, roomId, "{'msgtype':'m.text','body':'Answered','intentMessage':{'intentId':'i1','type':'SMARTIE','actions':[],'mavenSuggestTitle':'Maven suggests','nonOwnerMessage':'Bob asked',"
                + "'smartIntent':{'smartieDetails':{'mavenId':'m-carol','displayName':'Carol','matrixId':'@carol:messaging.example'},"
                + "'smartieLabel':'Expert','smartieAnswer':'" + answer + "'}}}");
        chat.send(agent, roomId, "{'msgtype':'m.text','body':'Found','intentMessage':{'intentId':'i2','type':'THIRD_PARTY','actions':[],'mavenSuggestTitle':'From the web','nonOwnerMessage':'Bob asked',"
                + "'webIntent':{'webSource':'shoes.example','webURL':'https://shoes.example/blue','webAnswer':'" + answer + "'}}}");

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        RoomFragment room = new RoomFragment();
        Bundle arguments = new Bundle();
        arguments.putString("EXTRA_ROOM_KEY", roomId);
        room.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, room).commitNow();
        RecyclerView list = activity.findViewById(R.id.messagesList);
        ChatSession.await("both cards", () -> cardTexts(list).size() == 2);

        String collapsed = answer.substring(0, 200) + "... " + activity.getString(R.string.read_more_text);
        String expanded = answer + " " + activity.getString(R.string.read_less_text);
        for (int card = 0; card < 2; card++) {
            int index = card;
            assertEquals(collapsed, cardTexts(list).get(index).getText().toString());
            for (String next : new String[]{expanded, collapsed}) {
                TextView text = cardTexts(list).get(index);
                Spanned shown = (Spanned) text.getText();
                shown.getSpans(0, shown.length(), ClickableSpan.class)[0].onClick(text);
                ChatSession.await(next, () -> cardTexts(list).get(index).getText().toString().equals(next));
            }
        }
    }
}
