/*
 * Supplies Koin scheduler definitions, chosen by kind: DEFAULT_INSTANCE wraps RxJava's
 * single-thread scheduler, ALT_INSTANCE wraps its io scheduler, and THIRD_INSTANCE builds a
 * MainThreadScheduler. Scope and parameters are only checked to be non-null, and any other kind
 * throws a NullPointerException.
 */
package unnamed;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.mvi.MainThreadScheduler;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModuleFactory extends Lambda implements Function2 {
    public static final ModuleFactory ALT_INSTANCE = new ModuleFactory(1);
    public static final ModuleFactory DEFAULT_INSTANCE = new ModuleFactory(0);
    public static final ModuleFactory THIRD_INSTANCE = new ModuleFactory(2);
    /** Selects which scheduler definition is provided. */
    public final int kind;

    public ModuleFactory(int i) {
        super(2);
        this.kind = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                Scope scope = (Scope) obj;
                DefinitionParameters parameters = (DefinitionParameters) obj2;
                Intrinsics.checkNotNullParameter(scope, "$receiver");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // A new MainThreadScheduler is built on every call, whereas Schedulers returns the
                // two RxJava schedulers as shared instances.
                return new MainThreadScheduler();
            }
            Scope scope = (Scope) obj;
            DefinitionParameters parameters = (DefinitionParameters) obj2;
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            Intrinsics.checkNotNullParameter(parameters, "it");
            // Schedulers.io() grows its thread pool as needed, which suits blocking work, while
            // Schedulers.single() at kind 0 runs all tasks in order on one thread.
            return e0.b.s.of(Schedulers.io());
        }
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return e0.b.s.of(Schedulers.single());
    }
}
