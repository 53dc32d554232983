/*
 * Supplies the empty starting set for the validation-error scan. As a Callable it is called for
 * each new subscriber, so every subscription starts with no errors.
 */
package app.checkout.yourinformation;

import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.collections.SetsKt;

public final class EmptySetSupplier<V> implements Callable<Set<? extends AddressErrorField>> {

    public static final EmptySetSupplier INSTANCE = new EmptySetSupplier();

    public EmptySetSupplier() {
    }

    @Override
    public final Set<? extends AddressErrorField> call() {
        return SetsKt.emptySet();
    }
}
