/*
 * Forwards a three-argument call to a RoomListener's onActionClick. The arguments are cast to
 * ActionType, IntentBody and Boolean, the first two are rejected if null, the Boolean is unboxed,
 * and Unit is returned.
 */
package app.chat.ui2;

import app.message.source.ActionType;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickFunction extends n.u.c.i implements n.u.b.q {
    public ActionClickFunction(RoomListener roomListener) {
        super(3, roomListener, RoomListener.class, "onActionClick", "onActionClick(Lcom/evdedex/maven/android/source/AnswerAction;Lcom/evdedex/maven/android/activities/room/IntentBody;Z)V", 0);
    }

    @Override
    public Object c(Object obj, Object obj2, Object obj3) {
        ActionType answerAction = (ActionType) obj;
        IntentBody intentBody = (IntentBody) obj2;
        // Unboxing here throws NullPointerException for a null third argument. That happens before
        // the first two arguments are null-checked.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(answerAction, "p1");
        Intrinsics.checkNotNullParameter(intentBody, "p2");
        ((RoomListener) this.g_2).onActionClick(answerAction, intentBody, booleanValue);
        return kotlin.Unit.INSTANCE;
    }
}
