package n.r;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Stand-in for the obfuscated name of kotlin.collections.EmptyMap (Kotlin stdlib). The real object
 * is private and final, so this only carries the instance, as the real value (emptyMap()).
 */
public final class n_2 {
    public static final Map f = MapsKt.emptyMap();

    private n_2() {
    }
}
