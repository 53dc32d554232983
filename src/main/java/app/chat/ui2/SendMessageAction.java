/*
 * Given a string argument, sends a text message through the view model's message source and logs
 * the sent message once sending completes.
 */
package app.chat.ui2;

import io.reactivex.Completable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SendMessageAction extends Lambda<Completable> implements Function1<String, Completable> {
    public final RoomViewModel viewModel;
    public final String message;

    public SendMessageAction(RoomViewModel roomViewModel, String message) {
        super(1);
        this.viewModel = roomViewModel;
        this.message = message;
    }

    @Override // kotlin.jvm.functions.Function1
    public Completable invoke(String str) {
        // The argument is passed first and the stored message second.
        Completable sendCompletable = this.viewModel.messageSource.sendTextMessage(str, this.message);
        Function0<Unit> action = new LogSentMessageRefAction(this.viewModel);
        // The log runs only on successful completion, not on error; InvokeRunnable wraps the
        // Kotlin function as the Action that doOnComplete takes.
        Completable completable = sendCompletable.doOnComplete(new InvokeRunnable(action));
        return completable;
    }
}
