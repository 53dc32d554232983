/*
 * Logs the REPORT_ANSWER analytics event when a report intent action returns its answer.
 */
package app.chat.ui2;

import app.analytics.EventServiceKt;
import app.analytics.events.EventType;
import app.checkout3.MavenAnswer;
import io.reactivex.functions.Consumer;

public final class ReportAnswerConsumer<T> implements Consumer<MavenAnswer> {
    public final SendReportMapper mapper;

    public ReportAnswerConsumer(SendReportMapper sendReportMapper) {
        this.mapper = sendReportMapper;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(MavenAnswer mavenAnswer) {
        // The answer itself is not inspected; the analytics service comes from the mapper's view
        // model.
        EventServiceKt.logEvent$default(this.mapper.viewModel.analytics, EventType.REPORT_ANSWER.getEventName(), null, 2, null);
    }
}
