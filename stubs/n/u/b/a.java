package n.u.b;

/**
 * Stand-in for the obfuscated name of kotlin.jvm.functions.Function0 (Kotlin stdlib).
 */
public interface a<R> extends kotlin.jvm.functions.Function0<R> {
}
