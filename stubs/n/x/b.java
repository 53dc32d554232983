package n.x;

import kotlin.collections.IntIterator;

/**
 * Stand-in for the obfuscated name of kotlin.ranges.IntProgressionIterator (Kotlin stdlib; internal
 * there): wraps the real iterator of a progression; g is hasNext, kept current after each step.
 */
public final class b extends n.r.s {
    private final IntIterator iterator;
    public boolean g;

    public b(IntIterator iterator) {
        this.iterator = iterator;
        this.g = iterator.hasNext();
    }

    @Override
    public boolean hasNext() {
        return g;
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        g = iterator.hasNext();
        return value;
    }
}
