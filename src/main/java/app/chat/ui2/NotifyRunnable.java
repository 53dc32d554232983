package app.chat.ui2;

import n.o;

/**
 * Action that sends the single value o.a to RoomViewModel.catalogUpdates. It carries no data.
 */
public final class NotifyRunnable implements e0.b.b0.a {
    public final purchaseScope purchaseScope;

    public NotifyRunnable(purchaseScope purchasescope) {
        this.purchaseScope = purchasescope;
    }

    @Override
    public final void run() {
        this.purchaseScope.roomViewModel.catalogUpdates.c(o.a);
    }
}
