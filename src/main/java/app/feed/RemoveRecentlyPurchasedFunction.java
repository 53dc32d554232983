/*
 * Clears one recently purchased entry for the current user. apply takes the user's maven id and
 * records a REMOVE_INTENT event through u.A with the view model's analytics. It then sends a
 * HideRecentlyPurchasedBody holding the stored purchaseId to resetFeedPreferences and returns that
 * call's result.
 */
package app.feed;

import app.analytics.events.EventType;
import app.checkout3.HideRecentlyPurchasedBody;
import e0.b.b0.i;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveRecentlyPurchasedFunction<T, R> implements i {
    public final FeedViewModel viewModel;
    public final String purchaseId;

    public RemoveRecentlyPurchasedFunction(FeedViewModel feedViewModel, String str) {
        this.viewModel = feedViewModel;
        this.purchaseId = str;
    }

    @Override
    public Object apply(Object obj) {
        String userMavenId = (String) obj;
        Intrinsics.checkNotNullParameter(userMavenId, "userMavenId");
        e.j.c.a.b0.u.A(this.viewModel.analytics, EventType.REMOVE_INTENT.getEventName(), null, 2, null);
        FeedController feedController = this.viewModel.feedSource;
        // The first two arguments are null, and the purchase id is the only data passed.
        HideRecentlyPurchasedBody hideRecentlyPurchasedBody = new HideRecentlyPurchasedBody(null, null, this.purchaseId, 3);
        if (feedController != null) {
            Intrinsics.checkNotNullParameter(userMavenId, "currentUserMavenId");
            Intrinsics.checkNotNullParameter(hideRecentlyPurchasedBody, "hideRecentlyPurchasedBody");
            return feedController.feedApiService.resetFeedPreferences(userMavenId, hideRecentlyPurchasedBody);
        }
        // throw null raises a NullPointerException; it is reached only when the view model has no
        // feedSource, after the analytics event has already been recorded.
        throw null;
    }
}
