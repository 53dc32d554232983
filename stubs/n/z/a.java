package n.z;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * Stand-in for the obfuscated name of kotlin.text.Charsets (Kotlin stdlib): a is UTF_8, the real
 * value.
 */
public final class a {
    public static final Charset a = Charsets.UTF_8;

    private a() {
    }
}
