/*
 * A zero-argument callback given to a ReadMoreHelper. When invoked, it reads the holder's current
 * item and tells the listener to flip one expanded flag, then returns Unit. The type, fixed at
 * construction, chooses which flag. The holder and listener are stored as Object and cast on every
 * call, so they must be a MyAnswerViewHolder and a MyAnswersListener.
 */
package app.myanswers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExpandAction extends Lambda implements Function0 {
    public final Object holder;
    public final Object listener;
    // 0 reports the answer text toggle, 1 the question body toggle
    public final int type;

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.type) {
            // The answer toggle sends the item id with the flipped answer expanded flag.
            case 0:
                ((MyAnswersListener) this.listener).onAnswerExpandChanged(MyAnswerViewHolder.getItemOf((MyAnswerViewHolder) this.holder).id, !MyAnswerViewHolder.getItemOf((MyAnswerViewHolder) this.holder).answerIsExpanded);
                obj = Unit.INSTANCE;
                return obj;
            // The body toggle sends the intent id, not the item id. ToAnswerItemsMapper also keys
            // the question expanded state by intent id.
            case 1:
                ((MyAnswersListener) this.listener).onBodyExpandChanged(MyAnswerViewHolder.getItemOf((MyAnswerViewHolder) this.holder).intentId, !MyAnswerViewHolder.getItemOf((MyAnswerViewHolder) this.holder).isExpanded);
                obj = Unit.INSTANCE;
                return obj;
            default:
                throw ((RuntimeException) null);
        }
    }

    public ExpandAction(int type, Object holder, Object listener) {
        // super(0) declares arity zero to the Kotlin Lambda base, which matches Function0.
        super(0);
        this.type = type;
        this.holder = holder;
        this.listener = listener;
    }
}
