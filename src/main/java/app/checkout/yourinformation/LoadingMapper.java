/*
 * Function reference that wraps a loading flag in CheckoutState.IsLoading.
 */
package app.checkout.yourinformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LoadingMapper
    extends FunctionReferenceImpl implements Function1 {

    public static final LoadingMapper INSTANCE = new LoadingMapper();

    public LoadingMapper() {
        super(1, CheckoutState.IsLoading.class, "<init>", "<init>(Z)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // Unboxing means a null Boolean throws here; true yields IsLoading(true).
        boolean p1 = (Boolean) o;
        return new CheckoutState.IsLoading(p1);
    }
}
