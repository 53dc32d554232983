package n.a;

/**
 * Stand-in for the obfuscated name of kotlin.reflect.KProperty1 (Kotlin stdlib). Like the real
 * interface it is also a one-argument function, here the stand-in n.u.b.l.
 */
public interface i<T, V> extends kotlin.reflect.KProperty1<T, V>, n.u.b.l<T, V> {
}
