/*
 * Function that ignores its set argument and always returns the set captured at construction, so
 * applying it replaces whatever set it is given.
 */
package app.checkout.yourinformation;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstantSetFunction
    extends Lambda implements Function1 {

    public final Set set;

    public ConstantSetFunction(Set set) {
        super(1);
        this.set = set;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((Set) o, "<anonymous parameter 0>");
        return set;
    }
}
