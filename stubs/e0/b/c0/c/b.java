package e0.b.c0.c;

/**
 * Stand-in for the obfuscated name of io.reactivex.internal.fuseable.FuseToFlowable (RxJava 2):
 * b() is fuseToFlowable().
 */
public interface b<T> {
    e0.b.h<T> b();
}
