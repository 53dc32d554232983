/*
 * Collapses any error set that passed EmailErrorFilter into the shared ValidationErrorEvent and
 * ignores its contents, so the screen shows one message however many errors were reported.
 */
package app.payment.contact;

import app.payment.checkout.CheckoutResult;

import io.reactivex.functions.Function;

import java.util.Set;

public final class ValidationEventMapper<T, R> implements Function<Set<? extends CheckoutResult>, ContactInfoState.ValidationErrorEvent> {
    public static final ValidationEventMapper INSTANCE = new ValidationEventMapper();

    public ValidationEventMapper() {
    }

    @Override
    public final ContactInfoState.ValidationErrorEvent apply(Set<? extends CheckoutResult> set) {
        return ContactInfoState.ValidationErrorEvent.INSTANCE;
    }
}
