/*
 * Pairs the current error set with the latest focus trigger to build
 * CheckoutState.ValidationErrors.
 */
package app.checkout.yourinformation;

import io.reactivex.functions.BiFunction;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationCombiner<T1, T2, R> implements BiFunction<Set<? extends AddressErrorField>, CheckoutFocus, CheckoutState.ValidationErrors> {

    public static final ValidationCombiner INSTANCE = new ValidationCombiner();

    public ValidationCombiner() {
    }

    @Override
    public final CheckoutState.ValidationErrors apply(Set<? extends AddressErrorField> errors, CheckoutFocus validationTrigger) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        Intrinsics.checkNotNullParameter(validationTrigger, "validationTrigger");
        // The flag is true only for EMAIL_FOCUS, so errors {ZIP} with any other trigger give
        // ValidationErrors({ZIP}, false).
        return new CheckoutState.ValidationErrors(errors,
            validationTrigger == CheckoutFocus.EMAIL_FOCUS);
    }
}
