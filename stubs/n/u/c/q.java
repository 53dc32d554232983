package n.u.c;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Stand-in for the obfuscated name of kotlin.jvm.internal.PropertyReference1Impl (Kotlin stdlib):
 * hands the constructor on to the real class.
 */
public class q extends PropertyReference1Impl implements n.a.i {
    public q(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
