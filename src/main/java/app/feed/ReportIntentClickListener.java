/*
 * Handles the confirm button of the report dialog. It closes the dialog, then reports the intent
 * through the view model in the same steps as reportEmptyIntent. Publishing ReportAction first
 * updates the item at once; three seconds later the view model marks it Unsupported, which drops
 * it from the feed.
 */
package app.feed;

import android.content.DialogInterface;
import io.reactivex.Completable;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ReportIntentClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is cancelled before the report starts, so it closes whatever the outcome of
        // the network call.
        dialog.cancel();

        FeedViewModel viewModel = this.owner.getViewModel();
        String id = this.intentId;

        Intrinsics.checkNotNullParameter(id, "intentId");
        viewModel.intentStatePublisher.onNext(new Pair(id, ItemState.Action.ReportAction.INSTANCE));

        Completable reported = viewModel.feedSource.reportIntent(id).doOnComplete(new ReportIntentAction(viewModel));
        Intrinsics.checkNotNullExpressionValue(reported, "feedSource.reportIntent(intent\u2026EPORT_INTENT.eventName) }");
        viewModel.execute(reported);
    }

    public ReportIntentClickListener(FeedFragment feedFragment, String str) {
        owner = feedFragment;
        intentId = str;
    }

    public final FeedFragment owner;
    public final String intentId;
}
