/*
 * Forwards a three-argument Kotlin function call to onActionClick on the RoomListener given at
 * construction. It casts each untyped argument to its real type and returns Unit, so the listener
 * can be passed wherever a Function3 is expected.
 */
package app.chat.ui2;

import app.message.source.ActionType;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Bound reference to RoomListener.onActionClick.
public final class ActionClickAdapter extends FunctionReferenceImpl implements Function3 {
    public ActionClickAdapter(RoomListener roomListener) {
        // The arity 3 given to the superclass matches the three parameters that invoke accepts.
        super(3, roomListener, RoomListener.class, "onActionClick",
                "onActionClick(Lcom/evdedex/maven/android/source/AnswerAction;Lcom/evdedex/maven/android/activities/room/IntentBody;Z)V",
                0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        ActionType action = (ActionType) obj;
        IntentBody body = (IntentBody) obj2;
        // A null third argument throws NullPointerException when it is unboxed, and a non-Boolean
        // throws ClassCastException, before either explicit check runs.
        boolean isOwner = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(action, "p1");
        Intrinsics.checkNotNullParameter(body, "p2");
        ((RoomListener) this.receiver).onActionClick(action, body, isOwner);
        return Unit.INSTANCE;
    }
}
