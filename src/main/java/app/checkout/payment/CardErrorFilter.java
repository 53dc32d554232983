/*
 * Passes a set of checkout results only when it holds the credit card error or the verification
 * value error singleton; PaymentPresenter emits a ClearEvent for each set that passes.
 */
package app.checkout.payment;

import app.payment.checkout.CheckoutResult;
import io.reactivex.functions.Predicate;

import java.util.Set;

public final class CardErrorFilter<T> implements Predicate<Set<? extends CheckoutResult>> {
    public static final CardErrorFilter INSTANCE = new CardErrorFilter();

    @Override public boolean test(Set<? extends CheckoutResult> it) {
        return it.contains(CheckoutResult.CreditCardError.INSTANCE) || it.contains(CheckoutResult.VerificationValueError.INSTANCE);
    }
}
