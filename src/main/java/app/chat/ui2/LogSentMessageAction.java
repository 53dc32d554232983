/*
 * A bound function reference that runs logSentMessage on the RoomViewModel it was built with each
 * time it is invoked.
 */
package app.chat.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LogSentMessageAction extends n.u.c.i implements Function0<Unit> {
    public LogSentMessageAction(RoomViewModel roomViewModel) {
        super(0, roomViewModel, RoomViewModel.class, "logSentMessage", "logSentMessage()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // The receiver stored by the superclass is cast back to RoomViewModel and called through
        // its synthetic accessor.
        RoomViewModel.access$logSentMessage((RoomViewModel) this.receiver);
        return Unit.INSTANCE;
    }
}
