package n.y;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Stand-in for the obfuscated name of the sequence that kotlin's Sequence.minus(element) returns
 * (Kotlin stdlib): hands iteration on to the real minus.
 */
public final class r<T> implements h<T> {
    private final Sequence<T> sequence;
    private final T element;

    public r(Sequence<T> sequence, T element) {
        this.sequence = sequence;
        this.element = element;
    }

    @Override
    public Iterator<T> iterator() {
        return SequencesKt.minus(sequence, element).iterator();
    }
}
