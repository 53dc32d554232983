/*
 * A shared predicate that passes only boxes holding a value, so empty results from failed parses
 * are dropped before being unwrapped.
 */
package app.message.source;

import app.common.util.Box;
import kotlin.jvm.internal.Intrinsics;

public final class ResultSuccessFilter<T> implements e0.b.b0.k {
    public static final ResultSuccessFilter instance = new ResultSuccessFilter();

    @Override
    public boolean a(Object value) {
        Box it = (Box) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.hasValue();
    }
}
