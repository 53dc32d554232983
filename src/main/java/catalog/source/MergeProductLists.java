/*
 * Serves as the accumulator for the load pipeline's scan: it returns a new list holding the
 * products so far followed by the new page, leaving both inputs unchanged. A single stateless
 * INSTANCE is shared.
 */
package catalog.source;

import io.reactivex.functions.BiFunction;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class MergeProductLists<T1, T2, R> implements BiFunction {
    public static final MergeProductLists INSTANCE = new MergeProductLists<>();

    @Override
    public Object apply(Object o, Object o1) {
        List current = (List) o;
        List next = (List) o1;
        return CollectionsKt.plus(current, next);
    }

}
