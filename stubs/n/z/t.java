package n.z;

import kotlin.text.StringsKt;

/**
 * Stand-in for the obfuscated name of kotlin.text.StringsKt (Kotlin stdlib): hands each member the
 * code calls on to the real class.
 */
public final class t {
    private t() {
    }

    /** CharSequence.first */
    public static char R(CharSequence text) {
        return StringsKt.first(text);
    }

    /** String.take */
    public static String S(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** String.takeLast */
    public static String T(String text, int n) {
        return StringsKt.takeLast(text, n);
    }
}
