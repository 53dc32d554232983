package app.myanswers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout3.FeedAnswer;
import app.checkout3.FeedAnswersResponse;
import app.checkout3.IntentApi;
import app.checkout3.MavenFeedApi;
import app.feed.FeedController;
import app.mainpage.MainPagePublisherImpl;
import app.mainpage.SetMainPageUseCase;
import app.message.source.ChatUser;
import app.shoppingbag.ScreenHost;
import app.user.profile.Fakes;
import app.view.readmore.ReadMoreHelper;
import com.evdedex.maven.android.R;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My answers as MyAnswersViewModelFactory builds it: the answered questions, each text with its own read-more toggle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyAnswersFragmentTest {
    private static final String QUESTION = "Which size should I take? " + "These run small. ".repeat(10);
    private static final String ANSWER = "Take one size up. " + "Mine were tight at first. ".repeat(6);
    private final ChatUser ann = new ChatUser("Ann");
    private final ScreenHost host = new ScreenHost();
    private final List<String> requests = new ArrayList<>();

    @After
    public void tearDown() {
        host.stop();
    }

    private MavenFeedApi answers() {
        FeedAnswer answer = new FeedAnswer();
        answer.answerId = "answer1";
        answer.intentId = "intent1";
        answer.conversationId = "!room:chat.example";
        answer.productQuestionVerbatim = QUESTION;
        answer.verbatim = ANSWER;
        answer.distance = "2 mi";
        answer.submittedTimestamp = System.currentTimeMillis();
        return (MavenFeedApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{MavenFeedApi.class}, (proxy, method, args) -> {
            requests.add(method.getName() + " " + args[2] + " page " + args[3] + " size " + args[4]);
            FeedAnswersResponse response = new FeedAnswersResponse();
            response.answers = args[3].equals(0) ? List.of(answer) : List.of();
            return e0.b.t.of(Single.just(response));
        });
    }

    /** The first row's question and answer, as shown. */
    private static List<String> texts(RecyclerView list) {
        MyAnswerViewHolder row = (MyAnswerViewHolder) list.findViewHolderForAdapterPosition(0);
        return row == null ? List.of() : List.of(row.bodyView.getText().toString(), row.answerTextView.getText().toString());
    }

    private static void toggle(RecyclerView list, boolean answer, List<String> then) {
        MyAnswerViewHolder row = (MyAnswerViewHolder) list.findViewHolderForAdapterPosition(0);
        ReadMoreHelper helper = answer ? row.answerFormatter : row.bodyFormatter;
        helper.clickSpan.onClick(helper.textView);
        ChatUser.await("the rows " + then, () -> texts(list).equals(then));
    }

    @Test
    public void answeredQuestionsListWithTheQuestionAndTheAnswerEachExpandingAndCollapsingOnItsOwn() {
        MyAnswersViewModel viewModel = new MyAnswersViewModel(false, ann.profile, new FeedController(answers(), Fakes.unused(IntentApi.class)),
                Fakes.errors(), e0.b.s.of(AndroidSchedulers.mainThread()), new SetMainPageUseCase(new MainPagePublisherImpl()),
                e0.b.s.of(Schedulers.trampoline()), new Fakes.Navigator());
        MyAnswersFragment fragment = new MyAnswersFragment();
        fragment.setArguments(new Bundle());
        RecyclerView list = host.show(fragment, viewModel).requireView().findViewById(R.id.my_answers_list);
        String shortQuestion = QUESTION.substring(0, 140) + "... Read more";
        String shortAnswer = ANSWER.substring(0, 140) + "... Read more";
        ChatUser.await("the answers", () -> texts(list).equals(List.of(shortQuestion, shortAnswer)));
        // A list shorter than the paging threshold asks for the next page at once.
        assertEquals(List.of("fetchAnswers ann page 0 size 20", "fetchAnswers ann page 1 size 20"), requests);
        assertEquals("2 mi - ", ((MyAnswerViewHolder) list.findViewHolderForAdapterPosition(0)).distanceView.getText().toString());

        toggle(list, true, List.of(shortQuestion, ANSWER + " Read less"));
        toggle(list, false, List.of(QUESTION + " Read less", ANSWER + " Read less"));
        toggle(list, true, List.of(QUESTION + " Read less", shortAnswer));
        toggle(list, false, List.of(shortQuestion, shortAnswer));
    }
}
