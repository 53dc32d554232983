package n.r;

import kotlin.collections.IntIterator;

/**
 * Stand-in for the obfuscated name of kotlin.collections.IntIterator (Kotlin stdlib): a = nextInt.
 */
public abstract class s extends IntIterator {
    public final int a() {
        return nextInt();
    }
}
