/*
 * Shared mapper that returns its argument unchanged after a null check. An argument of another
 * type fails the cast with ClassCastException.
 */
package app.chat.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class CompletableIdentity<T, R> implements e0.b.b0.i {
    public static final CompletableIdentity INSTANCE = new CompletableIdentity<>();

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((e0.b.b) obj, "it");
        return (e0.b.b) obj;
    }
}
