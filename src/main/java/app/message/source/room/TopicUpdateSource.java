/*
 * Completable source that sets a room's topic through the repository's rooms REST client at
 * subscription time, with ApiCallbackEmitter mapping the request outcome onto completion or error;
 * each subscription sends its own request.
 */
package app.message.source.room;

import app.message.source.ApiCallbackEmitter;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class TopicUpdateSource implements CompletableOnSubscribe {
    public final RoomRepository session;
    public final String roomId;
    public final String topic;

    public TopicUpdateSource(RoomRepository session, String roomId, String topic) {
        this.session = session;
        this.roomId = roomId;
        this.topic = topic;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        session.roomsRestClient.updateTopic(
            roomId,
            topic,
            new ApiCallbackEmitter(emitter)
        );
    }
}
