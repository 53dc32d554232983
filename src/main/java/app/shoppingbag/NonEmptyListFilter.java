/*
 * Predicate over lists: a fails on null through checkNotNullParameter and otherwise returns true
 * only for a non-empty list. getItemCount uses it to drop empty responses.
 */
package app.shoppingbag;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyListFilter<T> implements e0.b.b0.k {

    @Override
    public boolean a(Object value) {
            Collection items = (List)value;
            Intrinsics.checkNotNullParameter(items, "it");
            return items.isEmpty() ^ true;
            }

    public static final NonEmptyListFilter INSTANCE;

    static {
        INSTANCE = new NonEmptyListFilter<>();
    }
}
