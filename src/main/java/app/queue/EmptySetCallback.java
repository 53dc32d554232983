package app.queue;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;

public final class EmptySetCallback extends k implements l {
    public static final EmptySetCallback instance = new EmptySetCallback();

    public EmptySetCallback() {
        super(1);
    }

    @Override
    // n.u.b.l
    public Object invoke(Object obj) {
        // Returns Unit.INSTANCE without reading or changing the set, so one shared instance suffices.
        Intrinsics.checkNotNullParameter((Set) obj, "it");
        return Unit.INSTANCE;
    }
}
