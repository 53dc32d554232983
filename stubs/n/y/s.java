package n.y;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the obfuscated name of the mapping function that kotlin's Sequence.onEach builds
 * (Kotlin stdlib): runs the action on each element and passes the element on.
 */
public final class s<T> implements Function1<T, T> {
    private final Function1<? super T, Unit> action;

    public s(Function1<? super T, Unit> action) {
        this.action = action;
    }

    @Override
    public T invoke(T element) {
        action.invoke(element);
        return element;
    }
}
