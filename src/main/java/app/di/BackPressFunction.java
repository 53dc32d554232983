/*
 * Singleton function object that asks a BackPressHandler to handle a back press and returns its
 * answer as a boxed Boolean; the parameter check rejects a null handler.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressFunction extends n.u.c.i implements n.u.b.l<BackPressHandler, Boolean> {
    public static final BackPressFunction INSTANCE = new BackPressFunction();

    public BackPressFunction() {
        super(1, BackPressHandler.class, "back", "back()Z", 0);
    }

    @Override
    public Boolean invoke(BackPressHandler backPressHandler) {
        Intrinsics.checkNotNullParameter(backPressHandler, "p1");
        return Boolean.valueOf(backPressHandler.onBackPressed());
    }
}
