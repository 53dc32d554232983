package app.chat.ui2;

import kotlin.Unit;

/**
 * Action that sends the single value Unit.INSTANCE to RoomViewModel.catalogUpdates. It carries no data.
 */
public final class NotifyRunnable implements e0.b.b0.a {
    public final purchaseScope purchaseScope;

    public NotifyRunnable(purchaseScope purchasescope) {
        this.purchaseScope = purchasescope;
    }

    @Override
    public final void run() {
        this.purchaseScope.roomViewModel.catalogUpdates.c(Unit.INSTANCE);
    }
}
