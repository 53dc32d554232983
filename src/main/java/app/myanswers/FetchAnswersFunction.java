/*
 * Maps a user id to a stream of answer lists. It resets the shared FeedController's paging and
 * requests the first 20 answers for that user. It then combines that page with the view model's
 * expanded-question and expanded-answer id sets. Whenever any of the three streams emits,
 * ToAnswerItemsMapper rebuilds the rows. The view model runs this under switchMap, so a new user
 * id drops the previous request's stream.
 */
package app.myanswers;

import app.checkout3.MavenFeedApi;
import app.feed.FeedController;
import app.feed.FeedLoadingFunction;
import e.j.c.a.b0.u;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public final class FetchAnswersFunction<T, R> implements Function {
    public final MyAnswersViewModel viewModel;

    public FetchAnswersFunction(MyAnswersViewModel myAnswersViewModel) {
        this.viewModel = myAnswersViewModel;
    }

    @Override
    public Object apply(Object obj) {
        String mavenId = (String) obj;
        FeedController feedSource = this.viewModel.feedSource;
        // restart paging: fetch page 0 and point to the next page, with no page load pending
        feedSource.offset = 0;
        feedSource.isRefreshing = false;
        MavenFeedApi feedApiService = feedSource.feedApiService;
        feedSource.offset = 1;
        Flowable answerItemsStream = feedApiService.fetchAnswers(null, null, mavenId, 0, 20).n(new FeedLoadingFunction<>(feedSource, null, null, mavenId));
        MyAnswersViewModel myAnswersViewModel = this.viewModel;
        // Both id-set streams are moved to the background scheduler before they are combined, so
        // the mapper runs off the main thread when a toggle changes a set.
        Flowable expandedStream = myAnswersViewModel.expandedAnswerIds.observeOn(myAnswersViewModel.backgroundScheduler);
        MyAnswersViewModel myAnswersViewModel2 = this.viewModel;
        Flowable thankedStream = myAnswersViewModel2.thankedAnswerIds.observeOn(myAnswersViewModel2.backgroundScheduler);
        ToAnswerItemsMapper mapper = new ToAnswerItemsMapper(this.viewModel);
        // The argument order is answers, expanded intent ids, expanded answer ids, which matches
        // the parameters of ToAnswerItemsMapper.invoke.
        Flowable combineLatest = Flowable.combineLatest(answerItemsStream, expandedStream, thankedStream, new CombineFunctionAdapter(mapper));
        // MyAnswersStateFactory turns each rebuilt list into an AnswerState.AnswerItems.
        return u.l(combineLatest, MyAnswersStateFactory.INSTANCE);
    }
}
