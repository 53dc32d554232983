/*
 * Bound reference that passes a clicked row's handle to ShippingFragment.selectShippingMethod. The
 * fragment given to the constructor becomes the receiver, and ShippingFragment's adapter
 * initializer supplies it.
 */
package app.shipping;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickFunction extends FunctionReferenceImpl implements Function1 {

    @Override
    public Object invoke(Object obj) {
        String handle = (String) obj;
        Intrinsics.checkNotNullParameter(handle, "p1");
        // receiver is the fragment passed to the constructor. A null handle has already thrown at
        // the check above.
        ShippingFragment.selectShippingMethod((ShippingFragment) this.receiver, handle);

        return Unit.INSTANCE;
    }

    public ItemClickFunction(ShippingFragment shippingFragment) {
        super(1, shippingFragment, ShippingFragment.class, "onItemClicked", "onItemClicked(Ljava/lang/String;)V", 0);
    }
}
