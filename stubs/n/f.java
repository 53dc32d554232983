package n;

/**
 * Stand-in for the obfuscated name of kotlin.Lazy (Kotlin stdlib): the real interface under this
 * name, so that lazy values flow into Kotlin code unchanged.
 */
public interface f<T> extends kotlin.Lazy<T> {
}
