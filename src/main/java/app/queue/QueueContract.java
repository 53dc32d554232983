package app.queue;

import java.util.Queue;

import n.o;
import n.u.b.l;

public interface QueueContract<T> {
    void dequeue();

    void enqueue(T item);

    /**
     * Replaces any earlier listener; ObservableQueue keeps only the latest one.
     */
    void setOnQueueChangedListener(l<? super Queue<T>, o> onQueueChangedListener);
}
