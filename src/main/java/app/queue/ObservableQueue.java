/*
 * Keeps distinct items in a LinkedList: enqueue appends only items not yet present, and dequeue
 * removes the first. Each notification calls changeListener and then removeListener, passing the
 * list itself. Every public method first calls u.n(), and setOnQueueChangedListener replaces
 * changeListener.
 */
package app.queue;

import e.j.c.a.b0.u;

import java.util.LinkedList;
import java.util.Queue;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.r.f;
import n.u.b.l;

public final class ObservableQueue<T> implements QueueContract<T> {
    public final LinkedList<T> items = new LinkedList<>();
    public l<? super Queue<T>, Unit> changeListener = NoOpQueueCallback.checkCallback;
    public l<? super Queue<T>, Unit> removeListener = NoOpQueueCallback.noOpCallback;

    public ObservableQueue() {
        NoOpQueueCallback callback = NoOpQueueCallback.clearCallback;
    }

    @Override // app.queue.QueueContract
    public void dequeue() {
        u.n();
        // Dequeue on an empty list does nothing and calls no listener.
        if (!this.items.isEmpty()) {
            T first = this.items.removeFirst();
            Intrinsics.checkNotNull(first);
            // Listeners are notified only when the head of the queue changes.
            if (this.items.isEmpty() || !Intrinsics.areEqual(this.items.getFirst(), first)) {
                // For example, items [A, B] lose A and the new first item B differs, so both
                // listeners run. Enqueue alone never leaves an equal item behind, since it skips
                // items already present.
                this.changeListener.invoke(this.items);
                this.removeListener.invoke(this.items);
            }
        }
    }

    @Override // app.queue.QueueContract
    public void setOnQueueChangedListener(l<? super Queue<T>, Unit> onQueueChangedListener) {
        Intrinsics.checkNotNullParameter(onQueueChangedListener, "onQueueChangedListener");
        u.n();
        this.changeListener = onQueueChangedListener;
    }

    @Override // app.queue.QueueContract
    public void enqueue(T item) {
        u.n();
        Object first = f.m(this.items);
        // A duplicate is not appended, but the notification check below still runs.
        if (!this.items.contains(item)) {
            this.items.addLast(item);
        }
        // Listeners are notified only when the head of the queue changes.
        if (first == null || !Intrinsics.areEqual(f.k(this.items), first)) {
            this.changeListener.invoke(this.items);
            this.removeListener.invoke(this.items);
        }
    }
}
