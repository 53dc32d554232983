/*
 * Shared predicate that lets only true Boolean values pass; a null value throws, and a non-Boolean
 * throws ClassCastException.
 */
package app.chat.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class TruePredicate<T> implements e0.b.b0.k {
    public static final TruePredicate INSTANCE = new TruePredicate<>();

    @Override
    public boolean a(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(bool, "it");
        return bool;
    }
}
