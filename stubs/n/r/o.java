package n.r;

import java.util.Set;

import kotlin.collections.EmptySet;

/**
 * Stand-in for the obfuscated name of kotlin.collections.EmptySet (Kotlin stdlib). The real object
 * is final, so this only carries the instance, as the real value.
 */
public final class o {
    public static final Set f = EmptySet.INSTANCE;

    private o() {
    }
}
