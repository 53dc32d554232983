/*
 * Returns its target cast to h0_2 for either kind. A target of another type throws
 * ClassCastException, and any other kind throws a NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import n.a.a.a.y0.b.h0_2;

public final class TypeSupplier extends Lambda implements Function0 {
    /** Selects which of the merged suppliers runs; both return the target. */
    public final int kind;
    public final Object target;

    public TypeSupplier(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            return (h0_2) this.target;
        }
        return (h0_2) this.target;
    }
}
