/*
 * Fans SDK room callbacks out to app-level streams. Each on... method pushes its input into one
 * processor, and each observe... method returns that processor passed through D with the
 * background scheduler. Raw events all go through eventPublisher, from which observeEventsOfType
 * builds and caches one parsed stream per event type name. The cache map is guarded by this
 * object's lock.
 */
package app.message.source;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.gallarel.androidsdk.data.RoomState;
import org.gallarel.androidsdk.rest.model.Event;

import app.common.util.Box;
import app.catalog.MessageUtilsKt;

public final class RoomEventSourceImpl implements RoomEventSource {
    /**
     * Every stream returned by an observe... method is built by calling D with this scheduler.
     */
    public final e0.b.s backgroundScheduler;
    public final e0.b.d0.c<MessageStatusEvent> messageStatusPublisher;
    public final e0.b.d0.c<String> newRoomPublisher;
    public final e0.b.d0.c<ReceiptEvent> receiptEventPublisher;
    /**
     * Carries every raw event from onEventReceived; all the typed streams from observeEventsOfType
     * are derived from it.
     */
    public final e0.b.d0.c<Event> eventPublisher;
    /**
     * Read and written only while holding this object's lock: inside the synchronized
     * observeEventsOfType and inside the removal action.
     */
    public final Map<String, e0.b.h<?>> eventsByType;
    /**
     * Used only to turn raw events into typed events in observeEventsOfType.
     */
    public final Gson gson;
    /**
     * Built from a different processor class than the other publishers.
     */
    public final e0.b.d0.a<String> leaveRoomPublisher;
    public final e0.b.d0.c<kotlin.Unit> ignoredUsersPublisher;
    public final e0.b.d0.c<String> notificationCountPublisher;

    public RoomEventSourceImpl(Gson gson, e0.b.s backgroundScheduler) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        this.gson = gson;
        this.backgroundScheduler = backgroundScheduler;
        e0.b.d0.c<Event> create = new e0.b.d0.c<>();
        Intrinsics.checkNotNullExpressionValue(create, "PublishProcessor.create<MatrixEvent>()");
        this.eventPublisher = create;
        this.eventsByType = new HashMap();
        e0.b.d0.c<String> create2 = new e0.b.d0.c<>();
        Intrinsics.checkNotNullExpressionValue(create2, "PublishProcessor.create<String>()");
        this.notificationCountPublisher = create2;
        e0.b.d0.c<String> create3 = new e0.b.d0.c<>();
        Intrinsics.checkNotNullExpressionValue(create3, "PublishProcessor.create<String>()");
        this.newRoomPublisher = create3;
        e0.b.d0.c<ReceiptEvent> create4 = new e0.b.d0.c<>();
        Intrinsics.checkNotNullExpressionValue(create4, "PublishProcessor.create<ReceiptEvent>()");
        this.receiptEventPublisher = create4;
        e0.b.d0.c<MessageStatusEvent> create5 = new e0.b.d0.c<>();
        Intrinsics.checkNotNullExpressionValue(create5, "PublishProcessor.create<MessageStatusEvent>()");
        this.messageStatusPublisher = create5;
        e0.b.d0.a<String> create6 = new e0.b.d0.a<>();
        Intrinsics.checkNotNullExpressionValue(create6, "BehaviorProcessor.create<String>()");
        this.leaveRoomPublisher = create6;
        e0.b.d0.c<kotlin.Unit> create7 = new e0.b.d0.c<>();
        Intrinsics.checkNotNullExpressionValue(create7, "PublishProcessor.create<Unit>()");
        this.ignoredUsersPublisher = create7;
    }

    @Override
    public void onEventUpdated(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Events that are still sending, or already sent, are skipped, so only events in some
        // other sent state produce a status update.
        if (event.isSending()) {
            return;
        }
        if (event.isSent()) {
            return;
        }
        l0.a.a.d.g(event.toString(), new Object[0]);
        e0.b.d0.c<MessageStatusEvent> publisher = this.messageStatusPublisher;
        String str = event.roomId;
        // These checks throw if the event lacks a room id, an event id or a sent state, before
        // anything is published.
        Intrinsics.checkNotNullExpressionValue(str, "event.roomId");
        String str2 = event.eventId;
        Intrinsics.checkNotNullExpressionValue(str2, "event.eventId");
        Event.SentState sentState = event.mSentState;
        Intrinsics.checkNotNullExpressionValue(sentState, "event.mSentState");
        // toMessageStatus converts the SDK's sent state into the app's message status.
        publisher.c(new MessageStatusEvent(str, str2, MessageUtilsKt.toMessageStatus(sentState)));
    }

    @Override
    public e0.b.h<String> observeLeaveRoom() {
        e0.b.h<String> observable = this.leaveRoomPublisher.D(this.backgroundScheduler);
        Intrinsics.checkNotNullExpressionValue(observable, "leaveRoomPublisher.observeOn(backgroundScheduler)");
        return observable;
    }

    @Override
    public e0.b.h<kotlin.Unit> observeIgnoredUsersUpdates() {
        e0.b.h<kotlin.Unit> observable = this.ignoredUsersPublisher.D(this.backgroundScheduler);
        Intrinsics.checkNotNullExpressionValue(observable, "ignoredUsersUpdatedPubli…veOn(backgroundScheduler)");
        return observable;
    }

    @Override
    public e0.b.h<String> observeNotificationCounts() {
        e0.b.h<String> observable = this.notificationCountPublisher.D(this.backgroundScheduler);
        Intrinsics.checkNotNullExpressionValue(observable, "notificationCountPublish…veOn(backgroundScheduler)");
        return observable;
    }

    @Override
    public void onNotificationCountChanged(String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        l0.a.a.d.g(roomId, new Object[0]);
        this.notificationCountPublisher.c(roomId);
    }

    @Override
    public e0.b.h<ReceiptEvent> observeReceipts() {
        e0.b.h<ReceiptEvent> observable = this.receiptEventPublisher.D(this.backgroundScheduler);
        Intrinsics.checkNotNullExpressionValue(observable, "receiptEventPublisher.ob…veOn(backgroundScheduler)");
        return observable;
    }

    @Override
    public void onEventReceived(Event event, RoomState state) {
        Intrinsics.checkNotNullParameter(event, "event");
        // roomState must be non-null but is otherwise unused; only the event itself is pushed.
        Intrinsics.checkNotNullParameter(state, "roomState");
        l0.a.a.d.g(event.toString(), new Object[0]);
        // Every event is pushed unfiltered; filtering by type happens inside each stream built by
        // observeEventsOfType.
        this.eventPublisher.c(event);
    }

    /**
     * Returns the cached stream for event.name when one exists, so every caller asking for that
     * type gets the same stream object. Otherwise it builds, caches and returns a new one. Because
     * the method is synchronized, two first calls for one type cannot both build a stream.
     */
    @Override
    public synchronized <T> e0.b.h<TypedEvent<T>> observeEventsOfType(EventType<T> event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Map map = this.eventsByType;
        // Streams are keyed by name only, so two EventType values with the same name share one
        // stream even if their kotlinType differs.
        String str = event.name;
        Object obj = map.get(str);
        if (obj == null) {
            // One shared, replayed stream per event type; it is dropped from the cache when it terminates.
            e0.b.h filter = this.eventPublisher.D(this.backgroundScheduler).t(new e0.b.b0.k() {
                @Override
                public boolean a(Object value) {
                    Event matrixEvent = (Event) value;
                    Intrinsics.checkNotNullParameter(matrixEvent, "it");
                    // Keeps raw events whose type string equals the requested name exactly.
                    return Intrinsics.areEqual(matrixEvent.type, event.name);
                }
            });
            e0.b.b0.a removeFromMap = new e0.b.b0.a() {
                @Override
                public final void run() {
                    RoomEventSourceImpl source = RoomEventSourceImpl.this;
                    // The removal takes the same lock as observeEventsOfType, so it cannot
                    // interleave with a lookup or an insertion.
                    synchronized (source) {
                        source.eventsByType.remove(event.name);
                    }
                }
            };

            e0.b.h events = filter.r(e0.b.c0.b.a.d, new e0.b.c0.b.a.a_2<>(removeFromMap), removeFromMap, e0.b.c0.b.a.c).A(new e0.b.b0.i() {
                @Override
                public Object apply(Object value) {
                    Event matrixEvent = (Event) value;
                    Intrinsics.checkNotNullParameter(matrixEvent, "it");
                    Box box;
                    try {
                        // toTypedEvent receives the raw event, gson and kotlinType after Z0 is
                        // applied; any exception it throws is caught here instead of ending the
                        // stream.
                        box = new Box<>(MessageUtilsKt.toTypedEvent(matrixEvent, RoomEventSourceImpl.this.gson, e0.a.a.a.b.Z0(event.kotlinType)));
                    } catch (Exception ex) {
                        // Events that cannot be parsed yield an empty box and are filtered out below.
                        box = new Box<>(null);
                    }
                    return box;
                }
            }).t(ResultSuccessFilter.instance).A(ResultValueMapper.instance);
            int bufferSize = e0.b.h.f;
            e0.b.c0.b.b.b(bufferSize, "bufferSize");
            e0.b.a0.a replayed = e0.b.c0.e.b.l0_2.R(events, bufferSize);
            obj = new e0.b.c0.e.b.p0<>(replayed.Q());
            // Later calls for the same name return this instance until the removal action deletes
            // the entry.
            map.put(str, obj);
        }
        return (e0.b.h) obj;
    }

    @Override
    public e0.b.h<MessageStatusEvent> observeMessageStatus() {
        e0.b.h<MessageStatusEvent> observable = this.messageStatusPublisher.D(this.backgroundScheduler);
        Intrinsics.checkNotNullExpressionValue(observable, "messageStatusPublisher.o…veOn(backgroundScheduler)");
        return observable;
    }

    @Override
    public e0.b.h<String> observeNewRooms() {
        e0.b.h<String> observable = this.newRoomPublisher.D(this.backgroundScheduler);
        Intrinsics.checkNotNullExpressionValue(observable, "newRoomPublisher.observeOn(backgroundScheduler)");
        return observable;
    }

    @Override
    public void onIgnoredUsersListUpdate() {
        l0.a.a.d.g("Ignored users updated", new Object[0]);
        // Carries no data; kotlin.Unit only signals that the ignored-users list changed.
        this.ignoredUsersPublisher.c(kotlin.Unit.INSTANCE);
    }

    @Override
    public void onLeaveRoom(String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        l0.a.a.d.g(roomId, new Object[0]);
        this.leaveRoomPublisher.c(roomId);
    }

    @Override
    public void onNewRoom(String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        l0.a.a.d.g(roomId, new Object[0]);
        this.newRoomPublisher.c(roomId);
    }

    @Override
    public void onReceiptEvent(String roomId, List<String> users) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(users, "users");
        l0.a.a.d.g(roomId + ' ' + users, new Object[0]);
        // Each call publishes one ReceiptEvent with the room id and the full user list;
        // subscribers can narrow it to one room with ReceiptRoomFilter.
        this.receiptEventPublisher.c(new ReceiptEvent(roomId, users));
    }
}
