package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import app.analytics.events.AnalyticsTracker;
import app.analytics.events.BusinessEventReporter;
import app.analytics.events.ReportBodyMapperImpl;
import app.campaign.CampaignLinkProvider;
import app.checkout.state.PromotionRepository;
import app.checkout3.EventReportApi;
import app.checkout3.FeedAnswersResponse;
import app.checkout3.FeedResponse;
import app.checkout3.HideProductQuestionBody;
import app.checkout3.HideRecentlyPurchasedBody;
import app.checkout3.IntentApi;
import app.checkout3.MavenFeedApi;
import app.checkout3.ProductActivity;
import app.common.util.LocationInfo;
import app.media.upload.AvatarUrlProvider;
import app.message.source.ChatUser;
import app.user.profile.BrandBackEnd;
import app.user.profile.BusinessRepository;
import app.user.profile.Fakes;
import feed.answer.AnswerPublisher;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subjects.SingleSubject;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The feed as FeedViewModel pages, refreshes and maps it, built as SessionScopeFactory builds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedViewModelTest {

    /** The feed endpoint: each fetch waits until the test answers it. */
    static final class FeedBackEnd implements MavenFeedApi {
        final List<String> requests = new ArrayList<>();
        final List<SingleSubject<FeedResponse>> pending = new ArrayList<>();

        @Override public e0.b.t<FeedResponse> fetchFeed(Double latitude, Double longitude, String mavenId, int page, int size) {
            requests.add(mavenId + " page " + page + " size " + size + " at " + latitude + "," + longitude);
            SingleSubject<FeedResponse> response = SingleSubject.create();
            pending.add(response);
            return e0.b.t.of(response);
        }

        void answer(ProductActivity... feed) {
            pending.remove(0).onSuccess(new FeedResponse(List.of(feed)));
        }

        @Override public e0.b.t<FeedAnswersResponse> fetchAnswers(Double latitude, Double longitude, String mavenId, int page, int size) {
            throw new UnsupportedOperationException();
        }

        @Override public e0.b.b resetFeedPreferences(String mavenId, HideRecentlyPurchasedBody body) {
            throw new UnsupportedOperationException();
        }

        @Override public e0.b.b updateFeedPreferences(String mavenId, HideProductQuestionBody body) {
            throw new UnsupportedOperationException();
        }
    }

    private final ChatUser ann = new ChatUser("Ann");
    private final FeedBackEnd backEnd = new FeedBackEnd();
    private final TestScheduler background = new TestScheduler();
    private final AnswerPublisher answers = new AnswerPublisher();
    private final FeedViewModel feed = feedViewModel();

    private FeedViewModel feedViewModel() {
        Context app = RuntimeEnvironment.getApplication();
        AvatarUrlProvider avatars = new AvatarUrlProvider(app.getResources(), ann.session.getContentManager());
        return new FeedViewModel(ann.profile, new BusinessRepository(new BrandBackEnd(), avatars),
                new PreferencesHolder(app.getSharedPreferences("FEED_PREFERENCES", 0)),
                new FeedController(backEnd, Fakes.unused(IntentApi.class)), ann.rooms, avatars, Fakes.errors(),
                new CampaignLinkProvider(Fakes.unused(PromotionRepository.class)),
                new BusinessEventReporter(Fakes.unused(EventReportApi.class), "ann", new ReportBodyMapperImpl()),
                Schedulers.trampoline(), background, new Fakes.Navigator(), answers, Fakes.unused(AnalyticsTracker.class));
    }

    private void settle(BooleanSupplier until) {
        for (int i = 0; i < 500 && !until.getAsBoolean(); i++) {
            background.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(until.getAsBoolean());
    }

    private List<FeedItem> items() {
        background.triggerActions();
        Object state = feed.viewStates.get(Reflection.getOrCreateKotlinClass(FeedState.RecommendationItems.class)).Q();
        return state == null ? List.of() : ((FeedState.RecommendationItems) state).feedItems.items;
    }

    private List<String> ids() {
        List<String> ids = new ArrayList<>();
        for (FeedItem item : items()) {
            ids.add(item.getId());
        }
        return ids;
    }

    private static ProductActivity.ProductQuestion question(String intentId) {
        ProductActivity.ProductQuestion question = new ProductActivity.ProductQuestion();
        question.intentId = intentId;
        question.question = "Does " + intentId + " fit?";
        question.productId = "product-" + intentId;
        question.productTitle = "Shoe";
        question.productImageUrl = "https://img.example/product.png";
        question.brandMavenId = "brand1";
        question.distance = "2 mi";
        question.timestamp = System.currentTimeMillis();
        return question;
    }

    @Test
    public void pagesFollowOnFromTheFirstUntilARefreshOrANewLocationStartsAgain() {
        feed.updateLocation(new LocationInfo(32.5, 34.9));
        settle(() -> backEnd.requests.size() == 1);
        assertEquals("ann page 0 size 20 at 32.5,34.9", backEnd.requests.get(0));
        backEnd.answer(question("q1"), question("q2"));
        settle(() -> ids().equals(List.of("q1", "q2")));

        // A second scroll to the end while the next page is on its way asks for nothing more.
        feed.loadMore();
        feed.loadMore();
        settle(() -> backEnd.requests.size() == 2);
        assertEquals("ann page 1 size 20 at 32.5,34.9", backEnd.requests.get(1));
        backEnd.answer(question("q3"));
        settle(() -> ids().equals(List.of("q1", "q2", "q3")));

        feed.refresh();
        settle(() -> backEnd.requests.size() == 3);
        assertEquals("ann page 0 size 20 at 32.5,34.9", backEnd.requests.get(2));
        backEnd.answer(question("q4"));
        settle(() -> ids().equals(List.of("q4")));
        feed.loadMore();
        settle(() -> backEnd.requests.size() == 4);
        assertEquals("ann page 1 size 20 at 32.5,34.9", backEnd.requests.get(3));

        feed.publishNoLocation();
        settle(() -> backEnd.requests.size() == 5);
        assertEquals("ann page 0 size 20 at null,null", backEnd.requests.get(4));
    }

    @Test
    public void questionsAndPurchasesBecomeItemsThatShowTheirActionAndLeaveThreeSecondsLater() {
        feed.publishNoLocation();
        settle(() -> backEnd.requests.size() == 1);
        ProductActivity.ProductQuestion shown = question("q1");
        shown.displayImageUrl = "https://img.example/display.png";
        ProductActivity.ProductPurchase purchase = new ProductActivity.ProductPurchase();
        purchase.productId = "p1";
        purchase.productTitle = "Hat";
        purchase.productImageUrl = "https://img.example/hat.png";
        purchase.brandMavenId = "brand2";
        ProductActivity.ProductQuestion again = question("q1");
        again.question = "a second copy";
        backEnd.answer(shown, purchase, question("q2"), again);
        settle(() -> ids().equals(List.of("q1", "p1", "q2")));

        FeedItem.QuestionItem first = (FeedItem.QuestionItem) items().get(0);
        assertEquals(List.of("Does q1 fit?", "2 mi", "https://img.example/display.png", "", "Shoe", "brand1", "product-q1"),
                List.of(first.question, first.distanceFromUser, first.itemImageUrl, first.businessName, first.itemName,
                        first.brandMavenId, first.productId));
        FeedItem.RecentlyPurchasedItem bought = (FeedItem.RecentlyPurchasedItem) items().get(1);
        assertEquals(List.of("Hat", "https://img.example/hat.png", "", "brand2"),
                List.of(bought.itemName, bought.itemImageUrl, bought.businessName, bought.brandMavenId));
        assertEquals(ItemState.Visible.INSTANCE, first.itemState);

        // The read-more toggle keeps the expanded ids.
        feed.intentIdsPublisher.onNext(Set.of("q2"));
        settle(() -> ((FeedItem.QuestionItem) items().get(2)).isExpanded);

        feed.intentStatePublisher.onNext(new Pair<>("p1", ItemState.Action.RemoveAction.INSTANCE));
        answers.post(new Pair<>("q1", ItemState.Action.AnswerAction.INSTANCE));
        settle(() -> ((FeedItem.QuestionItem) items().get(0)).itemState == ItemState.Action.AnswerAction.INSTANCE
                && ((FeedItem.RecentlyPurchasedItem) items().get(1)).itemState == ItemState.Action.RemoveAction.INSTANCE);
        background.advanceTimeBy(3, TimeUnit.SECONDS);
        settle(() -> ids().equals(List.of("q2")));
    }
}
