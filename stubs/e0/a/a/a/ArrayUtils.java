package e0.a.a.a;

import java.util.Set;

import kotlin.collections.ArraysKt;

/**
 * Stand-in for the Kotlin stdlib's array helpers (kotlin.collections.ArraysKt) under the name the
 * code imports: hands each member the code calls on to the real class.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Array.toSet */
    public static <T> Set<T> toSet(T[] elements) {
        return ArraysKt.toSet(elements);
    }
}
