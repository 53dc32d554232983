/*
 * Supplies a TopScreenDependencies: the shared instance's f casts its two arguments and rejects
 * null for either. It then builds the result around the TopChangeStream that $receiver.b returns
 * for that class's Kotlin key.
 */
package app.di;

import app.mainpage.TopScreenDependencies;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.p;
import n.u.c.k;
import kotlin.jvm.internal.Reflection;

public final class BookmarkDefinition extends k implements p {
    public static final BookmarkDefinition instance = new BookmarkDefinition();

    public BookmarkDefinition() {
        super(2);
    }

    @Override
    // n.u.b.p
    public Object f(Object receiver, Object parameters) {
        // A null argument passes these casts and is then rejected by the checks below.
        i0.b.b.m.a $receiver = (i0.b.b.m.a) receiver;
        i0.b.b.j.a it = (i0.b.b.j.a) parameters;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TopScreenDependencies((TopChangeStream) $receiver.b(Reflection.getOrCreateKotlinClass(TopChangeStream.class), null, null));
    }
}
