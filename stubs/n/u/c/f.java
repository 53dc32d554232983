package n.u.c;

/**
 * Stand-in for the obfuscated name of kotlin.jvm.internal.DefaultConstructorMarker (Kotlin
 * stdlib). The real class is final with no public constructor, so this is only the same kind of
 * marker: a parameter type for synthetic default-argument constructors, always passed as null.
 */
public final class f {
    private f() {
    }
}
