package app.purchase.flow;

import app.checkout.CheckoutPrice;
import app.checkout.CheckoutStore;
import app.checkout3.AppliedDiscount;
import app.checkout3.ShippingResponse;
import app.common.util.Strings;
import app.shipping.ShippingItem;

import e0.b.b0.e_2;

/**
 * Applies a ShippingResponse to the checkout store. It updates the token only when the response
 * value is present, then the email and the price.
 */
public final class PurchaseConsumer<T> implements e_2 {
    public final PurchaseDependencies dependencies;
    public final ShippingItem.Option request;

    @Override
    public final void accept(Object obj) {
        CheckoutPrice checkoutPrice;
        ShippingResponse shippingResponse = (ShippingResponse) obj;
        CheckoutStore checkoutStore = this.dependencies.purchaseFlowContext;
        // Only a non-blank value replaces the stored token, so a blank response keeps the token
        // already in the store.
        if (Strings.isNotBlank(shippingResponse.email)) {
            String information = shippingResponse.email;
            checkoutStore.setCheckoutToken(information);
        }
        String fullName = this.request.handle;
        checkoutStore.setEmail(fullName);
        AppliedDiscount appliedDiscount;
        // The price comes from the selected option rather than the response. With no applied
        // discount, the discount is 0.0.
        checkoutPrice = new CheckoutPrice(shippingResponse.totalPrice, shippingResponse.paymentDue, shippingResponse.totalTax,
                this.request.price, shippingResponse.taxesIncluded,
                (appliedDiscount = shippingResponse.appliedDiscount) != null ? appliedDiscount.amount : 0.0d, 0.0d, 64);
        checkoutStore.setPrice(checkoutPrice);
    }

    public PurchaseConsumer(PurchaseDependencies purchaseDependencies, ShippingItem.Option option) {
        this.dependencies = purchaseDependencies;
        this.request = option;
    }
}
