package e0.b.c0.b;

import io.reactivex.internal.functions.ObjectHelper;

/**
 * Stand-in for the obfuscated name of io.reactivex.internal.functions.ObjectHelper (RxJava 2):
 * hands each member the code calls on to the real class.
 */
public final class b {
    private b() {
    }

    /** requireNonNull. */
    public static <T> T a(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }

    /** verifyPositive. */
    public static int b(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }
}
