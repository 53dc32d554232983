/*
 * Merges the latest shipping address, billing address and flag into the one billing address the
 * payment screen works from. When the two addresses match and the flag is set, it returns the
 * CustomerAddressInformation.UNITED_STATES marker instead.
 */
package app.checkout.payment;

import app.checkout.yourinformation.CustomerAddressInformation;
import io.reactivex.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BillingAddressCombiner<T1, T2, T3, R> implements Function3<CustomerAddressInformation, CustomerAddressInformation, Boolean, CustomerAddressInformation> {
    public static final BillingAddressCombiner INSTANCE = new BillingAddressCombiner();

    @Override
    public final CustomerAddressInformation apply(CustomerAddressInformation billingAddress, CustomerAddressInformation shippingAddress, Boolean isShippingRequired) {
        CustomerAddressInformation customerAddressInformation;
        // Intrinsics.areEqual compares by equals and also accepts nulls; for example, equal
        // addresses with the flag false still return the billing address itself.
        if (Intrinsics.areEqual(billingAddress, shippingAddress) && isShippingRequired.booleanValue()) {
            customerAddressInformation = CustomerAddressInformation.UNITED_STATES;
        } else {
            customerAddressInformation = billingAddress;
        }
        return customerAddressInformation;
    }
}
