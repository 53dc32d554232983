/*
 * Immutable value holding a checkout's shipping and billing addresses plus whether shipping is
 * required, with value-based equals, hashCode and toString over exactly those three fields.
 */
package app.checkout;

import app.checkout.yourinformation.CustomerAddressInformation;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutCustomerInfo {
    public final CustomerAddressInformation billingAddress;
    public final boolean isShippingRequired;
    public final CustomerAddressInformation shippingAddress;

    static {
        CustomerAddressInformation companion = CustomerAddressInformation.Companion;
        CustomerAddressInformation defaultShipping = CustomerAddressInformation.UNITED_STATES;
        CustomerAddressInformation companion2 = CustomerAddressInformation.Companion;
        CustomerAddressInformation defaultBilling = CustomerAddressInformation.UNITED_STATES;
        Intrinsics.checkNotNullParameter(defaultShipping, "shippingAddress");
        Intrinsics.checkNotNullParameter(defaultBilling, "billingAddress");
    }

    /**
     * Both addresses go through Intrinsics.checkNotNullParameter, which throws on null, so neither
     * field can be null afterwards; the flag has no check.
     */
    public CheckoutCustomerInfo(CustomerAddressInformation shippingAddress, CustomerAddressInformation billingAddress, boolean isShippingRequired) {
        Intrinsics.checkNotNullParameter(shippingAddress, "shippingAddress");
        Intrinsics.checkNotNullParameter(billingAddress, "billingAddress");
        this.shippingAddress = shippingAddress;
        this.billingAddress = billingAddress;
        this.isShippingRequired = isShippingRequired;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise equality needs the same class, equal
        // addresses compared with the null-safe areEqual, and the same flag.
        if (this != obj) {
            return (obj instanceof CheckoutCustomerInfo) && Intrinsics.areEqual(this.shippingAddress, ((CheckoutCustomerInfo) obj).shippingAddress) && Intrinsics.areEqual(this.billingAddress, ((CheckoutCustomerInfo) obj).billingAddress) && this.isShippingRequired == ((CheckoutCustomerInfo) obj).isShippingRequired;
        }
        return true;
    }

    @Override
    public int hashCode() {
        CustomerAddressInformation shipping = this.shippingAddress;
        int i = 0;
        // The null guards cannot fire given the constructor checks; fields fold in order with
        // factor 31, e.g. shipping hash 2, billing hash 3 and shipping required give (2 * 31 + 3)
        // * 31 + 1 = 2016.
        int hashCode = (shipping != null ? shipping.hashCode() : 0) * 31;
        CustomerAddressInformation billing = this.billingAddress;
        if (billing != null) {
            i = billing.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        return i2 + (this.isShippingRequired ? 1 : 0);
    }

    @Override
    public String toString() {
        // The text lists shipping, billing, then the flag, each address through its own toString.
        StringBuilder sb = new StringBuilder("CheckoutCustomerInfo(shippingAddress=");
        sb.append(this.shippingAddress);
        sb.append(", billingAddress=");
        sb.append(this.billingAddress);
        sb.append(", isShippingRequired=");
        sb.append(this.isShippingRequired);
        sb.append(")");
        return sb.toString();
    }
}
