/*
 * Inverts an enable-card-edit flag into a CardState, so a true from EnableCardEditAction yields
 * CardState(false).
 */
package app.checkout.payment;

import io.reactivex.functions.Function;

public final class EditStateMapper<T, R> implements Function<Boolean, PaymentEvent.CardState> {
    public static final EditStateMapper INSTANCE = new EditStateMapper();

    @Override
    public final PaymentEvent.CardState apply(Boolean it) {
        return new PaymentEvent.CardState(!it.booleanValue());
    }
}
