package n;

import kotlin.Lazy;

/**
 * Stand-in for the obfuscated name of the lazy implementation that kotlin's lazy() returns
 * (kotlin.SynchronizedLazyImpl): wraps the real lazy value and hands each member on to it.
 */
public final class l<T> implements f<T>, java.io.Serializable {
    private final Lazy<T> lazy;

    public l(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
