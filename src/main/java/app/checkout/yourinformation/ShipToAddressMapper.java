/*
 * Function reference that wraps a CustomerAddressInformation in CheckoutState.ShipToAddress,
 * turning the stored billing-address stream into screen state.
 */
package app.checkout.yourinformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShipToAddressMapper
    extends FunctionReferenceImpl implements Function1 {

    public static final ShipToAddressMapper INSTANCE = new ShipToAddressMapper();

    public ShipToAddressMapper() {
        super(1, CheckoutState.ShipToAddress.class, "<init>", "<init>(Lcom/evdedex/maven/android/features/yourinformation/CustomerAddressInformation;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        CustomerAddressInformation p1 = (CustomerAddressInformation) o;
        // A null address is rejected rather than producing a state.
        Intrinsics.checkNotNullParameter(p1, "p1");
        return new CheckoutState.ShipToAddress(p1);
    }
}
