/*
 * Ignores the incoming result set and emits a ClearEvent holding Unit in a fresh Box.
 * PaymentPresenter applies it only to sets that CardErrorFilter lets through.
 */
package app.checkout.payment;

import app.payment.checkout.CheckoutResult;
import app.common.util.Box;
import io.reactivex.functions.Function;
import kotlin.Unit;

import java.util.Set;

public final class EmptyErrorsMapper<T, R> implements Function<Set<? extends CheckoutResult>, PaymentEvent.ClearEvent> {
    public static final EmptyErrorsMapper INSTANCE = new EmptyErrorsMapper();

    @Override
    public final PaymentEvent.ClearEvent apply(Set<? extends CheckoutResult> it) {
        return new PaymentEvent.ClearEvent(new Box<>(Unit.INSTANCE));
    }
}
