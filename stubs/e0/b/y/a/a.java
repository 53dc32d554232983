package e0.b.y.a;

import android.os.Looper;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Stand-in for the obfuscated name of io.reactivex.android.schedulers.AndroidSchedulers
 * (RxAndroid): hands each member the code calls on to the real class.
 */
public final class a {
    private a() {
    }

    /** from(looper, async). */
    public static e0.b.s a(Looper looper, boolean async) {
        return e0.b.s.of(AndroidSchedulers.from(looper, async));
    }
}
