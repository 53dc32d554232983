/*
 * Error callback that the fragment passes to requestLastLocation: invoke hands each Throwable to
 * l0.a.a.d.k and returns Unit. The single INSTANCE holds no state, so it is shared.
 */
package app.address.autocomplete;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ErrorLogReference extends n.u.c.i implements Function1<Throwable, Unit> {

    public static final ErrorLogReference INSTANCE = new ErrorLogReference();

    public ErrorLogReference() {
        super(1, l0.a.a.class, "w", "w(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Unit invoke(final Throwable p1) {
        l0.a.a.d.k(p1);
        return Unit.INSTANCE;
    }
}
