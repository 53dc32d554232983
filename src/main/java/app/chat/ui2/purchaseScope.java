package app.chat.ui2;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

/**
 * Remembers whether the room's brand sells through the catalog (CatalogAvailabilityWriter), then
 * asks the tooltip state to read the stored flags again (NotifyRunnable).
 */
public final class purchaseScope implements Function<TooltipAvailability, CompletableSource> {
    public final RoomViewModel roomViewModel;

    public purchaseScope(RoomViewModel roomViewModel) {
        this.roomViewModel = roomViewModel;
    }

    @Override
    public CompletableSource apply(TooltipAvailability availability) {
        return Completable.fromAction(new CatalogAvailabilityWriter(this, availability))
                .andThen(Completable.fromAction(new NotifyRunnable(this)));
    }
}
