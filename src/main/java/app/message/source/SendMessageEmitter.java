/*
 * Sends one text message to one room each time a runs with an e0.b.c emitter. It looks the room up
 * through messageService.store. When the room is found, it sends message.body and hands the
 * emitter, together with the service, to a new RoomMediaEventListener.
 */
package app.message.source;

import org.gallarel.androidsdk.data.Room;
import org.gallarel.androidsdk.rest.model.message.Message;

public final class SendMessageEmitter implements e0.b.e_2 {
    public final MessageSource messageService;
    public final String roomId;
    public final Message message;

    public SendMessageEmitter(MessageSource messageService, String roomId, Message message) {
        super();
        this.messageService = messageService;
        this.roomId = roomId;
        this.message = message;
    }

    @Override
    public final void a(e0.b.c emitter) {
        Room room1 = messageService.store.getRoom(roomId);
        if (room1 != null) {
            String body = message.body;
            room1.sendTextMessage(
                    body,
                    null,
                    null,
                    new RoomMediaEventListener(messageService, emitter)
            );
        } else {
            // A missing room is not thrown. Instead, this RuntimeException is passed to b on the
            // emitter, cast to e0.b.c0.e.a.b.a, and nothing is sent.
            RuntimeException error = new RuntimeException("Can't find room with id: " + roomId);
            ((e0.b.c0.e.a.b.a) emitter).b(error);
        }
    }
}
