package n.x;

import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

/**
 * Stand-in for the obfuscated name of kotlin.ranges.RangesKt (Kotlin stdlib): hands each member the
 * code calls on to the real class.
 */
public final class d {
    private d() {
    }

    /** Int.downTo; the progression is iterated through the stand-in iterator b. */
    public static Iterable<Integer> b(int from, int to) {
        IntProgression progression = RangesKt.downTo(from, to);
        return () -> new b(progression.iterator());
    }
}
