/*
 * Ignores the Integer it receives and creates a fresh ViewState.MessageSnackBar with fixed
 * arguments for every count emitted.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

public final class MessageSnackBarMapper<T, R> implements e0.b.b0.i {
    public static final MessageSnackBarMapper INSTANCE = new MessageSnackBarMapper<>();

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((Integer) obj, "it");
        return new ViewState.MessageSnackBar(0, 1);
    }
}
