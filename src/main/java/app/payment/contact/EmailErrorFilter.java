/*
 * Predicate that keeps a server error set only when it contains the EmailInvalid result, so the
 * presenter ignores checkout errors about other fields.
 */
package app.payment.contact;

import app.payment.checkout.CheckoutResult;

import io.reactivex.functions.Predicate;

import java.util.Set;

public final class EmailErrorFilter<T> implements Predicate<Set<? extends CheckoutResult>> {
    public static final EmailErrorFilter INSTANCE = new EmailErrorFilter();

    public EmailErrorFilter() {
    }

    @Override
    public final boolean test(Set<? extends CheckoutResult> set) {
        return set.contains(CheckoutResult.EmailInvalid.INSTANCE);
    }
}
