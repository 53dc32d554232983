package e0.b;

/**
 * Stand-in for the obfuscated name of io.reactivex.CompletableSource (RxJava 2).
 */
public interface f extends io.reactivex.CompletableSource {
}
