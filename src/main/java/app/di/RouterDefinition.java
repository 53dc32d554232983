/*
 * Factory for ShowTopScreenUseCase. f passes the TopChangeStream class to receiver.b, casts the
 * result and wraps it in a new use case. The second argument is only checked for null.
 */
package app.di;

import app.mainpage.ShowTopScreenUseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RouterDefinition extends n.u.c.k implements n.u.b.p<i0.b.b.m.a, i0.b.b.j.a, ShowTopScreenUseCase> {
    public static final RouterDefinition INSTANCE = new RouterDefinition();

    public RouterDefinition() {
        super(2);
    }

    @Override
    public final ShowTopScreenUseCase f(i0.b.b.m.a receiver, i0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ShowTopScreenUseCase((TopChangeStream) receiver.b(Reflection.getOrCreateKotlinClass(TopChangeStream.class), null, null));
    }
}
