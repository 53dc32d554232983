package app.chat.ui2;

import io.reactivex.functions.Function;
import kotlin.Unit;
import org.reactivestreams.Publisher;

/**
 * Whether the catalog tooltip shows in the room with the given server id: read from the stored
 * flags (CatalogAvailabilityMapper) at once and each time catalogUpdates asks again.
 */
public final class roomFlowable implements Function<String, Publisher<Boolean>> {
    public final RoomViewModel roomViewModel;

    public roomFlowable(RoomViewModel roomViewModel) {
        this.roomViewModel = roomViewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Publisher<Boolean> apply(String roomId) {
        return roomViewModel.catalogUpdates.startWith(Unit.INSTANCE).switchMap(new CatalogAvailabilityMapper<>(this, roomId));
    }
}
