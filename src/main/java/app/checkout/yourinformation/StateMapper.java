/*
 * Function reference that wraps a selected state string in CheckoutState.State. The presenter
 * applies it to the selections from the states repository.
 */
package app.checkout.yourinformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class StateMapper
    extends FunctionReferenceImpl implements Function1 {

    public static final StateMapper INSTANCE = new StateMapper();

    public StateMapper() {
        super(1, CheckoutState.State.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        String state = (String) o;
        // A null string is rejected before the state is built.
        Intrinsics.checkNotNullParameter(state, "p1");
        return new CheckoutState.State(state);
    }
}
