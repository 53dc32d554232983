package n.y;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the obfuscated name of the Iterable::iterator reference that kotlin's
 * Sequence.flatMap hands to FlatteningSequence (Kotlin stdlib); o is the instance.
 */
public final class p implements Function1<Iterable<?>, Iterator<?>> {
    public static final p o = new p();

    private p() {
    }

    @Override
    public Iterator<?> invoke(Iterable<?> iterable) {
        return iterable.iterator();
    }
}
