/*
 * A bound function reference that forwards a clicked link's url to MyAnswersListener.onUrlClicked
 * and returns Unit; MyAnswerViewHolder gives it to the LinkFormatter of the question body.
 */
package app.myanswers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UrlClickHandler extends FunctionReferenceImpl implements Function1 {
    public UrlClickHandler(MyAnswersListener myAnswersListener) {
        // The listener is stored as the reference's receiver, and invoke casts it back to
        // MyAnswersListener on each call.
        super(1, myAnswersListener, MyAnswersListener.class, "onUrlClicked", "onUrlClicked(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        String url = (String) obj;
        ((MyAnswersListener) this.receiver).onUrlClicked(url);
        return Unit.INSTANCE;
    }
}
