/*
 * Turns the current set of checkout results into card info for one payment card, attaching at most
 * one card error mapped by the presenter's PaymentViewMapper.
 */
package app.checkout.payment;

import app.payment.checkout.CheckoutResult;
import io.reactivex.functions.Function;

import java.util.Set;

public final class CardStateMapper<T, R> implements Function<Set<? extends CheckoutResult>, PaymentEvent.CardInfo> {
    public final PaymentPresenter presenter;
    public final PaymentCard cardInfo;

    public CardStateMapper(PaymentPresenter presenter, PaymentCard cardInfo) {
        this.presenter = presenter;
        this.cardInfo = cardInfo;
    }

    @Override
    public final PaymentEvent.CardInfo apply(Set<? extends CheckoutResult> errors) {
        CheckoutResult cardError = null;
        // first error that concerns the card
        for (CheckoutResult error : errors) {
            // Besides the first check, any PaymentError subtype counts; the set's iteration order
            // decides which error wins when several match.
            if (n.r.f.c(e0.a.a.a.b.E2(CheckoutResult.CreditCardError.INSTANCE), error)
                    || error instanceof CheckoutResult.PaymentError) {
                cardError = error;
                break;
            }
        }
        // With no matching error, or with the empty set the presenter emits first,
        // buildPaymentState gets null and builds the card state without an error.
        PaymentEvent.CardError mapError = cardError != null ? this.presenter.paymentMapper.mapError(cardError) : null;
        return this.presenter.paymentMapper.buildPaymentState(this.cardInfo, mapError);
    }
}
