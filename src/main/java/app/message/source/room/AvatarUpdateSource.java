/*
 * Completable source that asks the rooms REST client, reached through the owner's repository, to
 * set a room's avatar URL; it passes owner.value and the URL, and ApiCallbackEmitter turns the
 * callback outcome into completion or error.
 */
package app.message.source.room;

import app.message.source.ApiCallbackEmitter;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class AvatarUpdateSource implements CompletableOnSubscribe {
    public final RoomRepository.AvatarOwner owner;
    public final String avatarUrl;

    public AvatarUpdateSource(RoomRepository.AvatarOwner owner, String avatarUrl) {
        this.owner = owner;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        owner.repository.roomsRestClient.updateAvatarUrl(
            owner.value,
            avatarUrl,
            new ApiCallbackEmitter(emitter)
        );
    }
}
