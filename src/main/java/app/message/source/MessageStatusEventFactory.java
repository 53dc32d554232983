/*
 * A shared, stateless function object that wraps a MessageStatusEvent in ChatEvent.StatusEvent;
 * the superclass arguments describe it as a one-argument reference to that constructor.
 */
package app.message.source;

import kotlin.jvm.internal.Intrinsics;

public final class MessageStatusEventFactory extends n.u.c.i implements n.u.b.l {
    public static final MessageStatusEventFactory instance = new MessageStatusEventFactory();

    /**
     * The cast is unchecked, so input of any other type throws ClassCastException.
     */
    @Override public Object invoke(Object p1) {
        MessageStatusEvent event = (MessageStatusEvent) p1;
        Intrinsics.checkNotNullParameter(event, "p1");
        return new ChatEvent.StatusEvent(event);
    }

    public MessageStatusEventFactory() {
        super(1, ChatEvent.StatusEvent.class, "<init>", "<init>(Lcom/evdedex/maven/android/source/MessageStatusEvent;)V", 0);
    }
}
