/*
 * An Action that, on each run, hands the same Unit.INSTANCE to the controller's refreshEvents,
 * which is the stream FeedLoadingFunction builds its answer lists from.
 */
package app.feed;

import io.reactivex.functions.Action;

import kotlin.Unit;

public final class FeedRefreshAction implements Action {
  public final FeedController feedSource;

  public FeedRefreshAction(FeedController feedController) {
    this.feedSource = feedController;
  }

  @SuppressWarnings("unchecked")
  @Override public final void run() {
    feedSource.refreshEvents.c(Unit.INSTANCE);
  }
}
