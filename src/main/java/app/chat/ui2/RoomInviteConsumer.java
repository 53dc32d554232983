/*
 * The second step of the invite flow: given the answer to an intent action, it returns the
 * Completable that finishes the action. Only INVITE actions do further work, inviting the card's
 * correspondent into the preferred room. For every action type, the answer value itself is not
 * read.
 */
package app.chat.ui2;

import app.checkout3.MavenAnswer;
import app.message.source.ActionType;
import app.message.source.room.RoomRepository;
import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import kotlin.collections.CollectionsKt;

public final class RoomInviteConsumer<T, R> implements Function<MavenAnswer, Completable> {
    public final InviteRoomConsumer outer;
    public final String preferredRoomId;

    public RoomInviteConsumer(InviteRoomConsumer inviteRoomConsumer, String preferredRoomId) {
        this.outer = inviteRoomConsumer;
        this.preferredRoomId = preferredRoomId;
    }

    @Override // io.reactivex.functions.Function
    public Completable apply(MavenAnswer mavenAnswer) {
        Completable completable;
        InviteRoomConsumer inviteRoomConsumer = this.outer;
        // Compared by identity with the enum constant, so every other action type skips the
        // invite.
        if (inviteRoomConsumer.roomType == ActionType.INVITE) {
            RoomRepository roomRepository = inviteRoomConsumer.parent.roomRepository;
            String roomId = this.preferredRoomId;
            // Invites a one-element list, holding the correspondent's matrix id, into the room
            // chosen upstream.
            completable = roomRepository.inviteUsers(roomId, CollectionsKt.listOf(((IntentBody.Smartie) this.outer.user).correspondentMatrixId));
        } else {
            // Completes at once, so the logging step that follows still runs for non-invite
            // actions.
            completable = Completable.complete();
        }
        return completable;
    }
}
