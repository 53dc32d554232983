package n.y;

import java.util.Comparator;
import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Stand-in for the obfuscated name of the sequence that kotlin's Sequence.sortedWith returns
 * (Kotlin stdlib): hands iteration on to the real sortedWith.
 */
public final class t<T> implements h<T> {
    private final Sequence<T> sequence;
    private final Comparator<? super T> comparator;

    public t(Sequence<T> sequence, Comparator<? super T> comparator) {
        this.sequence = sequence;
        this.comparator = comparator;
    }

    @Override
    public Iterator<T> iterator() {
        return SequencesKt.sortedWith(sequence, comparator).iterator();
    }
}
