package n.u.c;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;

/**
 * Stand-in for the obfuscated name of kotlin.jvm.internal.FunctionReferenceImpl (Kotlin stdlib).
 * The real class implements kotlin.Function&lt;R&gt;, which Java can't combine with the raw
 * subclasses here that implement a parameterized function type, so this extends the real base
 * CallableReference and keeps FunctionReference's arity; g_2 is the bound receiver.
 */
public abstract class i extends CallableReference {
    public final Object g_2;
    private final int arity;

    public i(int arity, Class owner, String name, String signature, int flags) {
        this(arity, NO_RECEIVER, owner, name, signature, flags);
    }

    public i(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.g_2 = receiver;
    }

    public int getArity() {
        return arity;
    }

    @Override
    protected KCallable computeReflected() {
        // Without kotlin-reflect the reference is its own reflected form, as in the real class.
        return this;
    }
}
