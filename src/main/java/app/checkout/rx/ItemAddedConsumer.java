package app.checkout.rx;

import app.checkout.CheckoutStore;
import app.checkout3.ShippingRate;
import app.checkout3.ShippingResponse;

import io.reactivex.functions.Consumer;

/**
 * After a shipping choice: stores the chosen rate's handle, then applies totals using its price.
 */
public final class ItemAddedConsumer<T> implements Consumer<ShippingResponse> {
    public final CheckoutStore presenter;
    public final CheckoutPresenter target;
    public final String handle;
    public final ShippingRate shipping;

    @Override
    public void accept(ShippingResponse response) {
        this.presenter.setHandle(this.handle);
        // Shipping comes from the selected rate, not the response; the discount is null when none
        // is applied.
        this.target.applyTotals(response.totalPrice, response.paymentDue, response.totalTax,

                this.shipping.price, response.taxesIncluded,
                response.appliedDiscount != null ? Double.valueOf(response.appliedDiscount.amount) : null);


    }

    public ItemAddedConsumer(CheckoutStore checkoutStore, CheckoutPresenter checkoutPresenter, String str, String str2, ShippingRate shippingRate) {
        this.presenter = checkoutStore;
        this.target = checkoutPresenter;
        // The handle kept is the fourth constructor argument; the third (the token) is not stored.
        this.handle = str2;
        this.shipping = shippingRate;
    }
}
