/*
 * Function reference that wraps the shipping-required flag in CheckoutState.ShippingInformation.
 */
package app.checkout.yourinformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShippingInformationMapper
    extends FunctionReferenceImpl implements Function1 {

    public static final ShippingInformationMapper INSTANCE = new ShippingInformationMapper();

    public ShippingInformationMapper() {
        super(1, CheckoutState.ShippingInformation.class, "<init>", "<init>(Z)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // A null Boolean fails on unboxing; false gives ShippingInformation(false).
        boolean p1 = (Boolean) o;
        return new CheckoutState.ShippingInformation(p1);
    }
}
