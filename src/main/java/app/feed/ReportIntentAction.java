/*
 * When run, records a REPORT_INTENT event by passing the view model's analytics and that event's
 * name to u.A.
 */
package app.feed;

import app.analytics.events.EventType;
import e0.b.b0.a;

public final class ReportIntentAction implements a {
    public final FeedViewModel viewModel;

    public ReportIntentAction(FeedViewModel feedViewModel) {
        this.viewModel = feedViewModel;
    }

    @Override
    public final void run() {
        e.j.c.a.b0.u.A(this.viewModel.analytics, EventType.REPORT_INTENT.getEventName(), null, 2, null);
    }
}
