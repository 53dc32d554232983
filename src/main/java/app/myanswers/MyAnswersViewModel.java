/*
 * Produces the My Answers screen state. Refresh signals and the current user id are turned into a
 * stream of AnswerItems states. It also keeps the expanded-question and expanded-answer id sets
 * that are merged into every list. Each refresh resubscribes to the user-id stream through
 * switchMap, and each user id restarts the first-page fetch in FetchAnswersFunction, so newer
 * signals replace older streams. Later pages go through the shared FeedController, guarded by its
 * isRefreshing flag, and navigation leaves as routing actions.
 */
package app.myanswers;

import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.feed.FeedController;
import app.feed.FeedRefreshAction;
import app.mainpage.SetMainPageUseCase;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;
import app.user.profile.UserProfileManager;
import e.j.c.a.b0.u;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.processors.BehaviorProcessor;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;

import java.util.Set;

public final class MyAnswersViewModel extends BaseViewModel<AnswerState> {
    public final FeedController feedSource;
    public final Scheduler backgroundScheduler;
    public final BehaviorProcessor<Unit> pullToRefreshSubject;
    /**
     * Holds intent ids, whatever the name says: expandIntentText and collapseIntentText update it,
     * and the mapper checks each answer's intentId against it.
     */
    public final BehaviorProcessor<Set<String>> expandedAnswerIds;
    public final BehaviorProcessor<Set<String>> thankedAnswerIds;
    public final Flowable<String> currentUserIdStream;
    public final SetMainPageUseCase setPageUseCase;
    public final boolean isPaginated;

    public MyAnswersViewModel(boolean isPaginated, UserProfileManager currentUserSource, FeedController feedSource, ErrorReporter middlewareProvider, Scheduler mainThreadScheduler, SetMainPageUseCase setPageUseCase, Scheduler backgroundScheduler, NavigatorConfigurer routingActionsDispatcher) {
        super(middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);
        this.isPaginated = isPaginated;
        this.feedSource = feedSource;
        this.setPageUseCase = setPageUseCase;
        this.backgroundScheduler = backgroundScheduler;
        // Seeded with Unit, so the first subscription loads at once without a call to refresh.
        BehaviorProcessor processor = BehaviorProcessor.createDefault(Unit.INSTANCE);
        this.pullToRefreshSubject = processor;
        // Both id sets start empty. This gives combineLatest in FetchAnswersFunction a value from
        // each set, so it can emit as soon as the first page arrives.
        processor = BehaviorProcessor.createDefault(EmptySet.INSTANCE);
        this.expandedAnswerIds = processor;
        processor = BehaviorProcessor.createDefault(EmptySet.INSTANCE);
        this.thankedAnswerIds = processor;
        n.a.i userIdProperty = MavenIdAccessor.INSTANCE;
        // distinctUntilChanged drops a user emission whose id equals the previous one, so the
        // fetch is not restarted for it.
        Flowable distinctUserId = currentUserSource.currentUserFlowable.A(new FunctionAdapter(userIdProperty)).distinctUntilChanged();
        this.currentUserIdStream = u.G(distinctUserId);
        // Each refresh signal switches to a new subscription of currentUserIdStream, which fetches
        // the latest id again from page 0.
        Flowable pullToRefreshStateStream = this.pullToRefreshSubject.observeOn(this.backgroundScheduler).switchMap(new Function() {
            @Override
            public Object apply(Object unit) {
                return MyAnswersViewModel.this.currentUserIdStream.switchMap(new FetchAnswersFunction<>(MyAnswersViewModel.this));
            }
        });
        // Results are registered as AnswerItems state, and errors are passed to ErrorLogger.
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(AnswerState.AnswerItems.class), pullToRefreshStateStream, ErrorLogger.INSTANCE);
    }

    /** Fetches the answers again from the first page. */
    public final void refresh() {
        pullToRefreshSubject.onNext(Unit.INSTANCE);
    }

    /** Asks for the next page of answers, unless one is already on its way. */
    public final void nextPageAction() {
        FeedController controller = this.feedSource;
        // isRefreshing is checked and set under the controller's lock, so of two racing calls only
        // one starts a load; FetchAnswersFunction clears the flag when it restarts paging.
        synchronized (controller) {
            if (controller.isRefreshing) {
                return;
            }
            controller.isRefreshing = true;
        }
        new FeedRefreshAction(controller).run();
    }

    public final void createBackAction() {
        // MyAnswersScreenBinder either clears the back stack and switches the main page to FEED,
        // or goes back, depending on isPaginated.
        dispatchRoutingAction(new MyAnswersScreenBinder(this));
    }

    public final void createUrlClickAction(String url) {
        // The url goes to ShowMessageAction, which opens it through NavigationCallbacks.openUrl.
        dispatchRoutingAction(new ShowMessageAction(url));
    }

    public final void expandIntentText(String intentId) {
        // The set is replaced rather than changed in place: plus builds a new set, and the
        // processor emits it even when the id was already present, which rebuilds the list again.
        expandedAnswerIds.onNext(SetsKt.plus(expandedAnswerIds.getValue(), intentId));
    }

    public final void collapseIntentText(String intentId) {
        // Removing an id that is absent still emits an equal set and triggers one more rebuild.
        expandedAnswerIds.onNext(SetsKt.minus(expandedAnswerIds.getValue(), intentId));
    }

    /** thankedAnswerIds holds the ids of the answers whose text is shown in full. */
    public final void expandAnswerText(String answerId) {
        thankedAnswerIds.onNext(SetsKt.plus(thankedAnswerIds.getValue(), answerId));
    }

    public final void collapseAnswerText(String answerId) {
        thankedAnswerIds.onNext(SetsKt.minus(thankedAnswerIds.getValue(), answerId));
    }
}
