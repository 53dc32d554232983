package e0.b.e0;

import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for the obfuscated name of io.reactivex.schedulers.Schedulers (RxJava 2): the
 * schedulers the code reads, as the Scheduler stand-in.
 */
public final class a {
    /** computation(). */
    public static final e0.b.s b = e0.b.s.of(Schedulers.computation());
    /** computation(), under its second name. */
    public static final e0.b.s b_4 = b;

    private a() {
    }
}
