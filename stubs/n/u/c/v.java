package n.u.c;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Stand-in for the obfuscated name of kotlin.jvm.internal.Reflection (Kotlin stdlib): hands each
 * member the code calls on to the real class.
 */
public final class v {
    private v() {
    }

    /** getOrCreateKotlinClass */
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
