/*
 * Maps a string to a Single that sends a REPORT intent action for a Smartie card and logs
 * REPORT_ANSWER once it succeeds.
 */
package app.chat.ui2;

import app.message.source.ActionType;
import app.checkout3.MavenAnswer;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class SendReportMapper<T, R> implements Function<String, SingleSource<MavenAnswer>> {
    public final RoomViewModel viewModel;
    public final IntentBody.Smartie card;

    public SendReportMapper(RoomViewModel roomViewModel, IntentBody.Smartie smartieCard) {
        this.viewModel = roomViewModel;
        this.card = smartieCard;
    }

    @Override // io.reactivex.functions.Function
    public SingleSource<MavenAnswer> apply(String str) {
        // The string goes in the same fourth position where InviteRoomConsumer passes its room id;
        // the intent, answer and event ids come from the stored card.
        return this.viewModel.intentActionSender.sendIntentAction(this.card.intentId, this.card.answerId, this.card.eventId, str, ActionType.REPORT).doOnSuccess(new ReportAnswerConsumer(this));
    }
}
