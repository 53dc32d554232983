package app.feed;

import app.message.source.room.Room;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Finds the first room whose localId equals the intent id and adds the product to it by its
 * serverId, passing the product id, brand id and flag.
 */
public final class IntentLookupFunction<T, R> implements Function<List<? extends Room>, CompletableSource> {

    @Override
    public final CompletableSource apply(List<? extends Room> it) {
        Intrinsics.checkNotNullParameter(it, "it");

        for (Room room : it) {
            if (Intrinsics.areEqual(room.localId, intentId)) {
                String serverId = room.serverId;
                // A matching room without a serverId throws here.
                Intrinsics.checkNotNull(serverId);
                BrandFeedLoader loader = source.loader;
                return loader.viewModel.feedSource.chatAboutProduct(loader.productId, loader.brandMavenId, serverId, withFlag);
            }
        }
        // An empty list or no matching room ends here, which errors the stream.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public IntentLookupFunction(RoomIdResolver roomIdResolver, String str, boolean z) {
        source = roomIdResolver;
        intentId = str;
        withFlag = z;
    }

    public final String intentId;
    public final boolean withFlag;
    public final RoomIdResolver source;
}
