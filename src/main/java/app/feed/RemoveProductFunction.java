/*
 * Hides one product question from the current user's feed. apply takes the user's maven id and
 * records a REMOVE_INTENT event through u.A with the view model's analytics. It then sends a
 * HideProductQuestionBody holding the stored questionId to updateFeedPreferences and returns that
 * call's result.
 */
package app.feed;

import app.analytics.events.EventType;
import app.checkout3.HideProductQuestionBody;
import e0.b.b0.i;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveProductFunction<T, R> implements i {
    public final FeedViewModel viewModel;
    public final String questionId;

    public RemoveProductFunction(FeedViewModel feedViewModel, String str) {
        this.viewModel = feedViewModel;
        this.questionId = str;
    }

    @Override
    public Object apply(Object obj) {
        String userMavenId = (String) obj;
        Intrinsics.checkNotNullParameter(userMavenId, "userMavenId");
        // The event is recorded before feedSource is checked, so it is logged even when a null
        // feedSource ends in the NullPointerException raised by throw null.
        e.j.c.a.b0.u.A(this.viewModel.analytics, EventType.REMOVE_INTENT.getEventName(), null, 2, null);
        FeedController feedController = this.viewModel.feedSource;
        HideProductQuestionBody hideProductQuestionBody = new HideProductQuestionBody(null, null, this.questionId, 3);
        if (feedController != null) {
            Intrinsics.checkNotNullParameter(userMavenId, "currentUserMavenId");
            Intrinsics.checkNotNullParameter(hideProductQuestionBody, "hideProductQuestionBody");
            return feedController.feedApiService.updateFeedPreferences(userMavenId, hideProductQuestionBody);
        }
        throw null;
    }
}
