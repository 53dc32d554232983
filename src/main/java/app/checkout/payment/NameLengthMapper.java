/*
 * Maps a payment card to the length of its security code, the value ConfirmEnabledCombiner checks
 * against 3.
 */
package app.checkout.payment;

import io.reactivex.functions.Function;

public final class NameLengthMapper<T, R> implements Function<PaymentCard, Integer> {
    public static final NameLengthMapper INSTANCE = new NameLengthMapper();

    @Override
    public final Integer apply(PaymentCard it) {
        return it.securityCode.length();
    }
}
