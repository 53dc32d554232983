/*
 * Builds the server request that creates a room and reports the new room's id through a Single.
 * Subscribing maps the room type onto request parameters, invites the Matrix id of each contact,
 * and fills a creation_content map with the room type plus the optional local id, origin and
 * business id; session.createRoom then sends the request with a callback wrapping the emitter.
 * RoomCreator runs this in the background after publishing a local placeholder under the same
 * local id.
 */
package app.message.source.room;

import app.message.source.ApiCallbackEmitter2;
import app.user.profile.Contact;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.gallarel.androidsdk.rest.model.CreateRoomParams;

public final class RoomCreateTask<T> implements SingleOnSubscribe<String> {
    public final RoomRepository repository;
    public final RoomType roomType;
    public final String name;
    public final List<Contact> members;
    public final String localId;
    public final Origin origin;
    public final String businessMavenId;

    public RoomCreateTask(
        RoomRepository repository,
        RoomType roomType,
        String name,
        List<Contact> members,
        String localId,
        Origin origin,
        String businessMavenId
    ) {
        this.repository = repository;
        this.roomType = roomType;
        this.name = name;
        this.members = members;
        this.localId = localId;
        this.origin = origin;
        this.businessMavenId = businessMavenId;
    }

    @Override
    public final void subscribe(SingleEmitter<String> emitter) {
        CreateRoomParams params = new CreateRoomParams();
        // ordinals 0 and 3 are the direct room types, 2 is a private named room
        int ordinal = roomType.ordinal();
        // Any ordinal above 3 falls through with no name, visibility, preset or direct flag set.
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Single.create catches an exception thrown from subscribe and delivers it as
                // onError, so the caller gets a failed Single and no request is sent.
                throw new IllegalArgumentException("Matrix shouldn't be used for creating Intents!");
            }
            if (ordinal == 2) {
                params.name = name;
                params.visibility = "private";
                params.preset = "private_chat";
            } else if (ordinal == 3) {
                params.setDirectMessage();
            }
        } else {
            params.setDirectMessage();
        }
        // The list is sized to the member count and keeps the members' order, one Matrix id per
        // contact.
        ArrayList<String> invitedUserIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(members, 10));
        for (Contact contact : members) {
            invitedUserIds.add(contact.getMatrixId());
        }
        params.invitedUserIds = invitedUserIds;
        CreationContent content = new CreationContent(roomType, localId, null, origin, businessMavenId, 4);
        // LinkedHashMap keeps keys in insertion order; m.room.type is always written, while the
        // next three keys appear only when their value is non-null, e.g. a null origin leaves
        // m.origin out.
        HashMap<String, Object> creationContent = new LinkedHashMap<>();
        creationContent.put("m.room.type", content.roomType.serializedName());
        String contentLocalId = content.localId;
        if (contentLocalId != null) {
            creationContent.put("m.room.local_id", contentLocalId);
        }
        Origin contentOrigin = content.origin;
        if (contentOrigin != null) {
            creationContent.put("m.origin", contentOrigin.serializedName());
        }
        String contentBusinessMavenId = content.businessMavenId;
        if (contentBusinessMavenId != null) {
            creationContent.put("m.businessMavenId", contentBusinessMavenId);
        }
        params.creation_content = creationContent;

        // The request carries the type parameters, invite list and creation_content built above;
        // the created room's id reaches the emitter only through this callback.
        repository.session.createRoom(params, new ApiCallbackEmitter2(e0.b.u.of(emitter)));
    }
}
