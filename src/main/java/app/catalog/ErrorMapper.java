/*
 * Maps every Unit signal from the error stream to the single shared ViewState.Error instance.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMapper<T, R> implements e0.b.b0.i {
    public static final ErrorMapper INSTANCE = new ErrorMapper<>();

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
        return ViewState.Error.INSTANCE;
    }
}
