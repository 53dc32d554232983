/*
 * Factory for SetMainPageUseCase. f passes the MainPagePublisher class to receiver.b, casts the
 * result and wraps it in a new use case. The second argument is only checked for null and is
 * otherwise unused.
 */
package app.di;

import app.mainpage.MainPagePublisher;
import app.mainpage.SetMainPageUseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ChildDefinition extends n.u.c.k implements n.u.b.p<i0.b.b.m.a, i0.b.b.j.a, SetMainPageUseCase> {
    public static final ChildDefinition INSTANCE = new ChildDefinition();

    public ChildDefinition() {
        super(2);
    }

    @Override
    public final SetMainPageUseCase f(i0.b.b.m.a receiver, i0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SetMainPageUseCase((MainPagePublisher) receiver.b(Reflection.getOrCreateKotlinClass(MainPagePublisher.class), null, null));
    }
}
