/*
 * Predicate that passes only true; it unboxes its argument, so a null throws NullPointerException.
 */
package app.checkout.rx;

import io.reactivex.functions.Predicate;

public final class TrueFilter<T> implements Predicate<Boolean> {
    public static final TrueFilter INSTANCE = new TrueFilter();

    @Override
    public final boolean test(Boolean it) {
        return it.booleanValue();
    }
}
