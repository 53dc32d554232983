package n.z;

/**
 * Stand-in for the obfuscated name of kotlin.text.StringsKt (Kotlin stdlib), the file class that
 * holds isNotBlank; the code names it only as a function reference's owner.
 */
public final class g {
    private g() {
    }
}
