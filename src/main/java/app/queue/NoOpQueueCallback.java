/*
 * Provides three shared callback objects, noOpCallback, clearCallback and checkCallback, each
 * built with its own variant value. ObservableQueue uses checkCallback and noOpCallback as its
 * default listeners.
 */
package app.queue;

import java.util.Queue;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;

public final class NoOpQueueCallback extends k implements l {
    public static final NoOpQueueCallback noOpCallback = new NoOpQueueCallback(0);
    /**
     * Selects the branch in invoke; the shared instances set only the values 0, 1 and 2.
     */
    public final int variant;
    public static final NoOpQueueCallback clearCallback = new NoOpQueueCallback(1);
    public static final NoOpQueueCallback checkCallback = new NoOpQueueCallback(2);

    public NoOpQueueCallback(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override // n.u.b.l
    public final Object invoke(Object queue) {
        // All three variants behave alike, returning Unit.INSTANCE without touching the queue. Any other
        // variant reaches throw null, which throws NullPointerException.
        switch (this.variant) {
            case 0:
                // A null queue is rejected here before Unit.INSTANCE is returned.
                Intrinsics.checkNotNullParameter((Queue) queue, "it");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((Queue) queue, "it");
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((Queue) queue, "it");
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
