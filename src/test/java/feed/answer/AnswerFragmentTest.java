package feed.answer;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.analytics.events.AnalyticsTracker;
import app.checkout3.AnswerCreationBody;
import app.checkout3.IntentApi;
import app.checkout3.MavenAnswer;
import app.checkout3.MavenFeedApi;
import app.feed.FeedController;
import app.feed.ItemState;
import app.message.source.ChatUser;
import app.shoppingbag.ScreenHost;
import app.user.profile.Fakes;
import com.evdedex.maven.android.R;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Answering a feed question, as AnswerPresenterDefinition builds the screen: a draft per question, then the answer sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnswerFragmentTest {
    private final ChatUser ann = new ChatUser("Ann");
    private final ScreenHost host = new ScreenHost();
    private final Fakes.Navigator navigator = new Fakes.Navigator();
    private final List<String> sent = new ArrayList<>();

    @After
    public void tearDown() {
        host.stop();
    }

    private IntentApi intents() {
        return (IntentApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IntentApi.class}, (proxy, method, args) -> {
            sent.add(method.getName() + " " + args[0] + ": " + ((AnswerCreationBody) args[1]).answer);
            return e0.b.t.of(Single.just(new MavenAnswer()));
        });
    }

    @Test
    public void theDraftIsKeptPerQuestionUntilTheAnswerIsSentThenTheFeedHearsOfItAndTheScreenCloses() {
        SharedPreferences drafts = RuntimeEnvironment.getApplication().getSharedPreferences("IntentAnswerPreferences", 0);
        drafts.edit().putString("intent1", "Take one").commit();
        AnswerPublisher answered = new AnswerPublisher();
        TestSubscriber<Pair<String, ItemState.Action.AnswerAction>> events = answered.getEvents().test();
        AnswerPresenter presenter = new AnswerPresenter(new AnswerData("intent1", "Does it fit?", "2 mi"), ann.profile,
                new FeedController(Fakes.unused(MavenFeedApi.class), intents()), answered, new IntentAnswerPreferences(drafts),
                Fakes.errors(), e0.b.s.of(AndroidSchedulers.mainThread()), e0.b.s.of(Schedulers.trampoline()), navigator,
                Fakes.unused(AnalyticsTracker.class));
        AnswerFragment fragment = new AnswerFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("answer_data_key", presenter.answerData);
        fragment.setArguments(arguments);
        View screen = host.show(fragment, presenter).requireView();
        EditText input = screen.findViewById(R.id.answer_input);
        ChatUser.await("the draft", () -> input.getText().toString().equals("Take one"));

        input.append(" size up");
        assertEquals("Take one size up", drafts.getString("intent1", ""));
        screen.findViewById(R.id.answer_send_button).performClick();
        ChatUser.await("the way back", () -> navigator.calls.equals(List.of("goBack")));
        assertEquals(List.of("createAnswer intent1: Take one size up"), sent);
        assertEquals(List.of(), List.copyOf(drafts.getAll().keySet()));
        events.assertValue(new Pair<>("intent1", ItemState.Action.AnswerAction.INSTANCE));
    }
}
