/*
 * Supplies a Koin definition that returns a new Box holding null, so each call yields a fresh
 * empty box rather than a shared one. Kinds 0 and 1 behave the same way. The scope and parameters
 * are only checked to be non-null, and any other kind throws a NullPointerException.
 */
package unnamed;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.common.util.Box;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyLiveDataFactory extends Lambda implements Function2 {
    public static final EmptyLiveDataFactory ALT_INSTANCE = new EmptyLiveDataFactory(1);
    public static final EmptyLiveDataFactory DEFAULT_INSTANCE = new EmptyLiveDataFactory(0);
    /** Selects which merged definition runs; both provide an empty box. */
    public final int kind;

    public EmptyLiveDataFactory(int i) {
        super(2);
        this.kind = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            Scope scope = (Scope) obj;
            DefinitionParameters parameters = (DefinitionParameters) obj2;
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            Intrinsics.checkNotNullParameter(parameters, "it");
            // The Object cast makes the null argument pick the Box constructor whose parameter
            // accepts an Object.
            return new Box((Object) null);
        }
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new Box((Object) null);
    }
}
