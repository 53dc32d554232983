package n.z;

import kotlin.text.StringsKt;

/**
 * Stand-in for the obfuscated name of kotlin.text.StringsKt (Kotlin stdlib): hands each member the
 * code calls on to the real class. The mask argument marks the parameters left at their default.
 */
public final class l {
    private l() {
    }

    /** CharSequence.isBlank */
    public static boolean i(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** String.replace(old, new, ignoreCase = false) */
    public static String l(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** String.startsWith(prefix, ignoreCase = false) */
    public static boolean m(String text, String prefix, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
