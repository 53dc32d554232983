/*
 * Holds the Application whose resources BellaLiaViewModel reads the state names from, plus the
 * stateSelections stream that SelectStateFunction writes each picked state into.
 */
package app.bellalia;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class StatesRepository {

    public final Application application;
    public final e0.b.d0.c<String> stateSelections;

    public StatesRepository(Application application) {
        Intrinsics.checkNotNullParameter((Object) application, "application");
        this.application = application;
        e0.b.d0.c<String> processor = new e0.b.d0.c<>();
        Intrinsics.checkNotNullExpressionValue(processor, "PublishProcessor.create<String>()");
        this.stateSelections = processor;
    }
}
