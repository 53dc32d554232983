package app.purchase.flow;

import app.checkout.CheckoutPrice;
import app.checkout.CheckoutStore;
import app.checkout3.AppliedDiscount;
import app.checkout3.ShippingResponse;
import app.common.util.Strings;
import app.shipping.ShippingItem;

import e0.b.b0.e_2;

/**
 * Applies a ShippingResponse to the checkout store. It updates the email only when the response
 * value is present, then the selected shipping handle and the price.
 */
public final class PurchaseConsumer<T> implements e_2 {
    public final PurchaseDependencies dependencies;
    public final ShippingItem.ShippingMethod request;

    @Override
    public final void accept(Object obj) {
        CheckoutPrice checkoutPrice;
        ShippingResponse shippingResponse = (ShippingResponse) obj;
        CheckoutStore checkoutStore = this.dependencies.purchaseFlowContext;
        // Only a non-blank value replaces the stored email, so a blank response keeps the email
        // already in the store.
        if (Strings.isNotBlank(shippingResponse.email)) {
            String information = shippingResponse.email;
            checkoutStore.setEmail(information);
        }
        String fullName = this.request.handle;
        checkoutStore.setHandle(fullName);
        AppliedDiscount appliedDiscount;
        // The price comes from the selected option rather than the response. With no applied
        // discount, the discount is 0.0.
        checkoutPrice = new CheckoutPrice(shippingResponse.totalPrice, shippingResponse.paymentDue, shippingResponse.totalTax,
                this.request.price, shippingResponse.taxesIncluded,
                (appliedDiscount = shippingResponse.appliedDiscount) != null ? appliedDiscount.amount : 0.0d, 0.0d, 64);
        checkoutStore.setPrice(checkoutPrice);
    }

    public PurchaseConsumer(PurchaseDependencies purchaseDependencies, ShippingItem.ShippingMethod option) {
        this.dependencies = purchaseDependencies;
        this.request = option;
    }
}
