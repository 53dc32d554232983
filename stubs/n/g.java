package n;

import kotlin.LazyThreadSafetyMode;

/**
 * Stand-in for the obfuscated name of kotlin.LazyThreadSafetyMode (Kotlin stdlib). The real enum
 * can't be extended, so this only carries the constants the code reads, as the real values.
 */
public final class g {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private g() {
    }
}
