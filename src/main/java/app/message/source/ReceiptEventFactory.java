/*
 * A shared, stateless function object that turns a ReceiptEvent into a ChatEvent.ReceiptEvent,
 * following the same pattern as MessageStatusEventFactory.
 */
package app.message.source;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptEventFactory extends n.u.c.i implements n.u.b.l {
    public static final ReceiptEventFactory instance = new ReceiptEventFactory();

    /**
     * A null argument fails the check with an exception rather than producing an empty event.
     */
    @Override public Object invoke(Object p1) {
        ReceiptEvent event = (ReceiptEvent) p1;
        Intrinsics.checkNotNullParameter(event, "p1");
        return new ChatEvent.ReceiptEvent(event);
    }

    public ReceiptEventFactory() {
        super(1, ChatEvent.ReceiptEvent.class, "<init>", "<init>(Lcom/evdedex/maven/android/source/ReceiptEvent;)V", 0);
    }
}
