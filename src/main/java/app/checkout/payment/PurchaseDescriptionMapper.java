/*
 * Builds the purchase description state from the negated shipping-required flag, so false yields
 * PurchaseDescription(true) and true yields PurchaseDescription(false).
 */
package app.checkout.payment;

import io.reactivex.functions.Function;

public final class PurchaseDescriptionMapper<T, R> implements Function<Boolean, PaymentEvent.PurchaseDescription> {
    public static final PurchaseDescriptionMapper INSTANCE = new PurchaseDescriptionMapper();

    @Override
    public final PaymentEvent.PurchaseDescription apply(Boolean it) {
        return new PaymentEvent.PurchaseDescription(!it.booleanValue());
    }
}
