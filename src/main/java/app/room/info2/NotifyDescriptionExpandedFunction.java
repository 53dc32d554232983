/*
 * Bound one-argument reference to the presenter's notifyIsDescriptionExpanded. Its invoke unboxes
 * the argument and hands the flag to the presenter's isExpanded.c.
 */
package app.room.info2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NotifyDescriptionExpandedFunction extends FunctionReferenceImpl
        implements Function1 {
    @Override public Object invoke(Object isExpanded) {
        // Unboxing throws NullPointerException for a null argument and ClassCastException for an
        // argument that is not a Boolean.
        boolean expanded = (Boolean) isExpanded;
        ((RoomInfoPresenter) receiver).isExpanded.c(expanded);
        return Unit.INSTANCE;
    }

    public NotifyDescriptionExpandedFunction(RoomInfoPresenter receiver) {
        super(1, receiver, RoomInfoPresenter.class, "notifyIsDescriptionExpanded",
              "notifyIsDescriptionExpanded(Z)V", 0);
    }
}
