package n.z;

import kotlin.text.StringsKt;

/**
 * Stand-in for the obfuscated name of kotlin.text.StringsKt (number conversions; Kotlin stdlib):
 * hands each member the code calls on to the real class.
 */
public final class k {
    private k() {
    }

    /** String.toDoubleOrNull */
    public static Double c(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
