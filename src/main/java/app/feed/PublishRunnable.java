/*
 * Adapts a FeedController to an Action: each run passes Unit.INSTANCE to c on the controller's
 * changeEvents field.
 */
package app.feed;

import io.reactivex.functions.Action;
import kotlin.Unit;

public final class PublishRunnable implements Action {
    public final FeedController controller;

    public PublishRunnable(FeedController feedController) {
        this.controller = feedController;
    }

    @Override
    public final void run() {
        this.controller.changeEvents.c(Unit.INSTANCE);
    }
}
