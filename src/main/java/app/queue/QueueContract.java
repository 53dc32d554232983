/*
 * Queue operations plus a listener setter; ObservableQueue implements them.
 */
package app.queue;

import java.util.Queue;

import kotlin.Unit;
import n.u.b.l;

public interface QueueContract<T> {
    void dequeue();

    void enqueue(T item);

    void setOnQueueChangedListener(l<? super Queue<T>, Unit> onQueueChangedListener);
}
