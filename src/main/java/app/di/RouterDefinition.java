package app.di;

import app.mainpage.ShowTopScreenUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class RouterDefinition extends n.u.c.k implements n.u.b.p<i0.b.b.m.a, i0.b.b.j.a, ShowTopScreenUseCase> {
    public static final RouterDefinition INSTANCE = new RouterDefinition();

    public RouterDefinition() {
        super(2);
    }

    @Override
    public final ShowTopScreenUseCase f(i0.b.b.m.a receiver, i0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ShowTopScreenUseCase((TopChangeStream) receiver.b(n.u.c.v_2.a(TopChangeStream.class), null, null));
    }
}
