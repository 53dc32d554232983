/*
 * An RxJava mapping step that turns an incoming Room into the repository's direct-room lookup for
 * the brand held in the body. The mapper and that room are handed to RoomSelectionConsumer, which
 * routes with the room id it later accepts.
 */
package app.chat.ui2;

import app.message.source.UserDetails;
import app.message.source.BusinessIntent;
import app.user.profile.Contact.Member;
import app.message.source.room.Origin;
import app.message.source.room.Room;
import app.message.source.room.RoomRepository;
import app.message.source.room.RoomType;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

// Finds or creates the direct business room for a brand card, then navigates to it.
public final class BrandRoomMapper<T, R> implements Function {
    public final RoomViewModel viewModel;
    public final IntentBody body;
    /**
     * When true, the chat opened from the accepted room id gets an empty title instead of the
     * incoming room's name; RoomMessageAction reads this flag.
     */
    public final boolean ignore;

    public BrandRoomMapper(RoomViewModel viewModel, IntentBody body, boolean ignore) {
        this.viewModel = viewModel;
        this.body = body;
        this.ignore = ignore;
    }

    @Override
    public Object apply(Object obj) {
        Room room = (Room) obj;
        Intrinsics.checkNotNullParameter(room, "room");
        RoomRepository roomRepository = this.viewModel.roomRepository;
        BusinessIntent brand = ((IntentBody.Brand) this.body).brand;
        UserDetails details;
        // The Member is built from businessDetails' matrixId, mavenId and displayName plus the
        // brand's logoUrl, and mavenId is also passed as the last argument. The lookup's i call
        // receives a consumer that holds this mapper and the incoming room.
        return roomRepository.findOrCreateDirectRoom(new Member((details = brand.businessDetails).matrixId, details.mavenId, details.displayName, brand.logoUrl), RoomType.BUSINESS, Origin.INTENT, ((IntentBody.Brand) this.body).brand.businessDetails.mavenId).i(new RoomSelectionConsumer<>(this, room));
    }
}
