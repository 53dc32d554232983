/*
 * An RxJava predicate that passes only items equal to true. The shared INSTANCE holds no state,
 * and a null item fails the not-null check.
 */
package app.chat.ui2;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanFilter<T> implements Predicate {

    public static final BooleanFilter INSTANCE = new BooleanFilter<>();

    @Override
    public boolean test(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(bool, "it");
        return bool.booleanValue();
    }
}
