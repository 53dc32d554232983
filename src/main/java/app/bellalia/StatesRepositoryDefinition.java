/*
 * Builds a StatesRepository for BellaLiaModule from the Application obtained by passing the scope
 * to c.d; the parameters argument is only null-checked.
 */
package app.bellalia;

import kotlin.jvm.internal.Intrinsics;

public final class StatesRepositoryDefinition extends n.u.c.k implements n.u.b.p {
    public static final StatesRepositoryDefinition INSTANCE = new StatesRepositoryDefinition();

    @Override
    public Object f(Object o, Object o1) {
        i0.b.b.m.a scope = (i0.b.b.m.a) o;
        i0.b.b.j.a parameters = (i0.b.b.j.a) o1;
        Intrinsics.checkNotNullParameter((Object) scope, "$receiver");
        Intrinsics.checkNotNullParameter((Object) parameters, "it");
        return new StatesRepository(n.a.a.a.y0.m.o1.c.d(scope));
    }

    public StatesRepositoryDefinition() {
        super(2);
    }
}
