package n.u.b;

/**
 * Stand-in for the obfuscated name of kotlin.jvm.functions.Function1 (Kotlin stdlib).
 */
public interface l<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
