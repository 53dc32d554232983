package app.message.source;

import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Folds one chat event into a room's event list. The list may hold an event twice and is not
 * sorted; MessageSource keeps the first of each id and sorts by date afterwards.
 */
public final class EventReducer implements BiFunction<List<TypedEvent<?>>, ChatEvent, List<TypedEvent<?>>> {
    public final MessageSource owner;

    public EventReducer(MessageSource owner) {
        this.owner = owner;
    }

    @Override
    public List<TypedEvent<?>> apply(List<TypedEvent<?>> events, ChatEvent chatEvent) {
        Intrinsics.checkNotNullParameter(events, "events");
        Intrinsics.checkNotNullParameter(chatEvent, "chatEvent");
        ArrayList<TypedEvent<?>> result = new ArrayList<>(events.size() + 1);
        if (chatEvent instanceof ChatEvent.HistoryEvent) {
            // Older events go first; an event already in the list keeps its current form.
            result.addAll(events);
            result.addAll(((ChatEvent.HistoryEvent) chatEvent).events);
        } else if (chatEvent instanceof ChatEvent.NewEvent) {
            TypedEvent<?> event = ((ChatEvent.NewEvent) chatEvent).event;
            // The server's copy of a message sent from here replaces its local echo (same
            // transaction id), and a newer copy of an event replaces the older one.
            for (TypedEvent<?> existing : events) {
                boolean sameTransaction = event.transactionId != null && Intrinsics.areEqual(existing.transactionId, event.transactionId);
                if (!sameTransaction && !Intrinsics.areEqual(existing.id, event.id)) {
                    result.add(existing);
                }
            }
            result.add(event);
        } else if (chatEvent instanceof ChatEvent.LocalEvent) {
            TypedEvent<?> event = ((ChatEvent.LocalEvent) chatEvent).event;
            // A local echo that arrives after the server's copy adds nothing.
            for (TypedEvent<?> existing : events) {
                if (event.transactionId != null && Intrinsics.areEqual(existing.transactionId, event.transactionId)) {
                    return events;
                }
            }
            result.addAll(events);
            result.add(event);
        } else if (chatEvent instanceof ChatEvent.StatusEvent) {
            MessageStatusEvent status = ((ChatEvent.StatusEvent) chatEvent).event;
            for (TypedEvent<?> existing : events) {
                if (Intrinsics.areEqual(existing.id, status.eventId) || Intrinsics.areEqual(existing.transactionId, status.eventId)) {
                    result.add(withStatus(existing, status.messageStatus));
                } else {
                    result.add(existing);
                }
            }
        } else {
            // A read receipt changes no event; the new list makes the statuses be worked out
            // again from the store's receipts.
            result.addAll(events);
        }
        return result;
    }

    private static <T> TypedEvent<T> withStatus(TypedEvent<T> event, MessageStatus status) {
        return event.copy(event.id, event.date, event.roomId, event.senderId, event.token, event.content, status,
                event.transactionId, event.victimMatrixId);
    }
}
