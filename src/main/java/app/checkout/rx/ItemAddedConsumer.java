package app.checkout.rx;

import app.checkout.CheckoutStore;
import app.checkout3.ShippingRate;
import app.checkout3.ShippingResponse;

import io.reactivex.functions.Consumer;

/**
 * After a shipping choice: stores the email, then applies totals using the chosen rate's price.
 */
public final class ItemAddedConsumer<T> implements Consumer<ShippingResponse> {
    public final CheckoutStore presenter;
    public final CheckoutPresenter target;
    public final String email;
    public final ShippingRate shipping;

    @Override
    public void accept(ShippingResponse response) {
        this.presenter.setEmail(this.email);
        // Shipping comes from the selected rate, not the response; the discount is null when none
        // is applied.
        this.target.applyTotals(response.totalPrice, response.paymentDue, response.totalTax,

                this.shipping.price, response.taxesIncluded,
                response.appliedDiscount != null ? Double.valueOf(response.appliedDiscount.amount) : null);


    }

    public ItemAddedConsumer(CheckoutStore checkoutStore, CheckoutPresenter checkoutPresenter, String str, String str2, ShippingRate shippingRate) {
        this.presenter = checkoutStore;
        this.target = checkoutPresenter;
        // The email kept is the fourth constructor argument; the third is not stored.
        this.email = str2;
        this.shipping = shippingRate;
    }
}
