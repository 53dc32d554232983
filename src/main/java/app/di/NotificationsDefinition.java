/*
 * Returns a new MainPagePublisherImpl on each call to f, after casting both arguments and
 * rejecting null for either. Unlike the TopChangeStream-based definitions, it requests no value
 * from $receiver.
 */
package app.di;

import app.mainpage.MainPagePublisherImpl;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.p;
import n.u.c.k;

public final class NotificationsDefinition extends k implements p {
    public static final NotificationsDefinition instance = new NotificationsDefinition();

    public NotificationsDefinition() {
        super(2);
    }

    @Override
    // n.u.b.p
    public Object f(Object receiver, Object parameters) {
        i0.b.b.m.a $receiver = (i0.b.b.m.a) receiver;
        i0.b.b.j.a it = (i0.b.b.j.a) parameters;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new MainPagePublisherImpl();
    }
}
