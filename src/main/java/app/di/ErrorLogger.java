/*
 * Casts each received item to Throwable, rejects null, and hands it to l0.a.a.d.c.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogger<T> implements e0.b.b0.e_2 {
    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        l0.a.a.d.c(throwable);
    }
}
