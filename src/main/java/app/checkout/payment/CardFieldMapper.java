/*
 * Reads a payment card's isRemembered flag, which PaymentPresenter feeds into
 * ConfirmEnabledCombiner as its last argument.
 */
package app.checkout.payment;

import io.reactivex.functions.Function;

public final class CardFieldMapper<T, R> implements Function<PaymentCard, Boolean> {
    public static final CardFieldMapper INSTANCE = new CardFieldMapper();

    @Override
    public final Boolean apply(PaymentCard it) {
        return it.isRemembered;
    }
}
