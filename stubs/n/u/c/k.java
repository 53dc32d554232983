package n.u.c;

/**
 * Stand-in for the obfuscated name of kotlin.jvm.internal.Lambda (Kotlin stdlib). The real class
 * implements kotlin.Function&lt;R&gt;, which Java can't combine with the raw subclasses here that
 * implement a parameterized function type, so this keeps only what Lambda adds: the arity.
 */
public abstract class k implements java.io.Serializable {
    private final int arity;

    public k(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
