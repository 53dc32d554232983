/*
 * Bridges media message creation callbacks to a Completable. Encryption and creation failures
 * become RuntimeException errors on the emitter, and a created event is published before the
 * emitter completes.
 */
package app.message.source;

import app.catalog.MessageUtilsKt;
import io.reactivex.CompletableEmitter;
import org.gallarel.androidsdk.data.RoomMediaMessage;

public final class RoomMediaEventListener implements RoomMediaMessage.EventCreationListener {

    public final MessageSource controller;
    public final CompletableEmitter emitter;

    public  RoomMediaEventListener(MessageSource controller, CompletableEmitter emitter) {
        this.controller = controller;
        this.emitter = emitter;
    }

    @Override public void onEncryptionFailed(RoomMediaMessage roomMediaMessage) {
        RuntimeException e = new RuntimeException("onEncryptionFailed");
        emitter.onError(e);
    }

    @Override public void onEventCreated(RoomMediaMessage roomMediaMessage) {
        l0.a.a.d.g(roomMediaMessage.getEvent().toString(), new Object[0]);
        // Converts the event to a typed MessageContent event with the controller's Gson, passes it
        // through resolveMediaUrls and hands the result to localEventPublisher.c. This runs before
        // onComplete, so the event is already handed over when the Completable finishes.
        controller.localEventPublisher.c(controller.resolveMediaUrls(MessageUtilsKt.toTypedEvent(roomMediaMessage.getEvent(), controller.gson, EventContent.MessageContent.class)));
        emitter.onComplete();
    }

    @Override public void onEventCreationFailed(RoomMediaMessage m, String e) {
        RuntimeException exception = new RuntimeException(e);
        emitter.onError(exception);
    }
}
