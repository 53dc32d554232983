package n.z;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Stand-in for the obfuscated name of kotlin.text.StringsKt (Kotlin stdlib): hands each member the
 * code calls on to the real class. The mask argument marks the parameters left at their default.
 */
public final class q {
    private q() {
    }

    /** CharSequence.split(vararg delimiters, ignoreCase = false, limit = 0) */
    public static List<String> E(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        if ((mask & 4) != 0) {
            limit = 0;
        }
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }

    /** CharSequence.contains(other, ignoreCase) */
    public static boolean n(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** CharSequence.indexOf(string, startIndex = 0, ignoreCase = false) */
    public static int v(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }
}
