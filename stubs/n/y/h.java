package n.y;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Stand-in for the obfuscated name of kotlin.sequences.Sequence (Kotlin stdlib): the real interface
 * under this name; wrap lets a real sequence be seen as this type.
 */
public interface h<T> extends Sequence<T> {

    /** A real Sequence seen as this type; a value of this type passes through as is. */
    @SuppressWarnings("unchecked")
    static <T> h<T> wrap(Sequence<? extends T> sequence) {
        if (sequence instanceof h) {
            return (h<T>) sequence;
        }
        return () -> (Iterator<T>) sequence.iterator();
    }
}
