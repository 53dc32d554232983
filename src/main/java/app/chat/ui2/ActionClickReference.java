/*
 * Wraps a RoomListener so its onActionClick can be passed around as a function of three arguments:
 * an action type, an intent body and a Boolean flag. c unboxes the flag and forwards to invoke,
 * which checks both objects before calling the listener.
 */
package app.chat.ui2;

import app.message.source.ActionType;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.q;
import n.u.c.i;

public final class ActionClickReference extends i implements q<ActionType, IntentBody, Boolean, Unit> {
    public ActionClickReference(RoomListener roomListener) {
        super(3, roomListener, RoomListener.class, "onActionClick", "onActionClick(Lcom/evdedex/maven/android/source/AnswerAction;Lcom/evdedex/maven/android/activities/room/IntentBody;Z)V", 0);
    }

    @Override
    public Unit c(ActionType actionType, IntentBody intentItem, Boolean bool) {
        // If the Boolean is null, unboxing it throws NullPointerException before the listener is
        // reached.
        invoke(actionType, intentItem, bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ActionType actionType, IntentBody intentItem, boolean flag) {
        // A null action type or intent body throws here, so the listener only ever sees non-null
        // objects.
        Intrinsics.checkNotNullParameter(actionType, "p1");
        Intrinsics.checkNotNullParameter(intentItem, "p2");
        ((RoomListener) this.g_2).onActionClick(actionType, intentItem, flag);
    }
}
