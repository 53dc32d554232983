/*
 * Creates a room optimistically: subscribing publishes a local Room under a generated id and
 * succeeds with that id at once, then starts a separate background subscription to RoomCreateTask
 * that creates the room on the server. When the server id arrives, the room is republished
 * carrying it, and a given avatar URI is uploaded to the new server room. Failures after the local
 * id was emitted are only logged, since the caller's Single has already succeeded.
 */
package app.message.source.room;

import android.net.Uri;

import app.user.profile.Contact;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class RoomCreator<T> implements SingleOnSubscribe<String> {
    public final RoomRepository session;
    public final RoomType roomType;
    public final List<Contact> members;
    public final String name;
    public final Uri avatarUri;
    public final Origin origin;
    public final String businessMavenId;

    public RoomCreator(
        RoomRepository session,
        RoomType roomType,
        List<Contact> members,
        String name,
        Uri avatarUri,
        Origin origin,
        String businessMavenId
    ) {
        this.session = session;
        this.roomType = roomType;
        this.members = members;
        this.name = name;
        this.avatarUri = avatarUri;
        this.origin = origin;
        this.businessMavenId = businessMavenId;
    }

    @Override
    public final void subscribe(SingleEmitter<String> emitter) {
        // The random UUID keeps local ids unique; the same id is sent to the server as
        // m.room.local_id, linking the placeholder to the created room.
        String localId = "LOCAL_ID_" + UUID.randomUUID();
        boolean isDirect = roomType == RoomType.BUSINESS || roomType == RoomType.P2P;
        // Direct rooms take title and avatar from the first contact, e.g. a P2P room with contacts
        // [Ann, Bo] is named after Ann; an empty list makes first throw, which ends as onError.
        String finalName =
            isDirect ? CollectionsKt.first(members).getName() : name;
        String finalAvatarUrl;
        if (isDirect) {
            finalAvatarUrl = CollectionsKt.first(members).getAvatarUrl();
        } else {
            finalAvatarUrl = avatarUri != null ? avatarUri.toString() : null;
        }
        // Checked before anything is published, so a missing name fails the Single without leaving
        // a local room behind.
        if (finalName == null) {
            throw new IllegalArgumentException("Room name can't be null in creation");
        }
        ArrayList<Contact.Member> roomMembers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(members, 10));
        for (Contact contact : members) {
            roomMembers.add(new Contact.Member(contact.getMatrixId(), contact.getMavenId(), contact.getName(), contact.getAvatarUrl()));
        }
        // Members are stored sorted by name, with null names first.
        List<Contact.Member> sorted = CollectionsKt.sortedWith(roomMembers, new MemberNameComparator<>());
        List participants = e0.a.a.a.b.E2(session.currentUserSource.getCurrentMatrixId());
        Room room = new Room(null, localId, finalName, finalAvatarUrl, 0, isDirect, null, roomType, sorted, participants, null, true);
        // The room goes to localRoomPublisher before onSuccess, so callers get the local id only
        // after that step.
        session.localRoomPublisher.c(room);
        emitter.onSuccess(localId);
        // The server call is a new, independent Single; disposing the caller's subscription does
        // not stop it, and it gets name as given, not finalName.
        Single<String> creation = Single.create(new RoomCreateTask<>(
            session,
            roomType,
            name,
            members,
            localId,
            origin,
            businessMavenId
        ));
        creation
            .subscribeOn(session.backgroundScheduler)
            .doOnSuccess(new Consumer<String>() {
                @Override
                public void accept(String matrixId) {
                    // mask 4094 keeps every field except the server id
                    session.localRoomPublisher.c(Room.copy(room, matrixId, null, null, null, 0, false, null, null, null, null, null, false, 4094));
                    // The photo upload needs the server id, so it waits for creation to succeed;
                    // its errors go to ErrorLogger and leave the room as it is.
                    if (avatarUri != null) {
                        session.updateRoomPhoto(matrixId, avatarUri)
                            .subscribeOn(session.backgroundScheduler)
                            .subscribe(NoOpAction.INSTANCE,
                                new ConsumerAdapter(ErrorLogger.INSTANCE));
                    }
                }
            })
            .subscribe(NoOpConsumer.INSTANCE, new ConsumerAdapter(ErrorLogFunction.INSTANCE));
    }
}
