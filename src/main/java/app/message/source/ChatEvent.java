/*
 * ChatEvent is a closed set of five wrappers that tag where a chat event came from. NewEvent and
 * LocalEvent hold one TypedEvent, StatusEvent holds a MessageStatusEvent, ReceiptEvent holds a
 * receipt, and HistoryEvent holds a list of TypedEvents. Each subclass is final and compares,
 * hashes and prints by its single field alone, so two wrappers are equal only when they are the
 * same subclass and their payloads are equal. NewEventFactory and LocalEventFactory build the
 * NewEvent and LocalEvent cases as function objects.
 */
package app.message.source;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChatEvent {
    public ChatEvent() {
    }

    /**
     * Both constructors do nothing. Subclasses call super(null), which can only bind to this
     * one-argument overload, so the marker is always null here.
     */
    public ChatEvent(DefaultConstructorMarker marker) {
    }

    public static final class NewEvent extends ChatEvent {
        /**
         * Any event content type is accepted here, unlike LocalEvent, which is limited to message
         * content.
         */
        public final TypedEvent<? extends EventContent> event;

        public NewEvent(@org.jetbrains.annotations.NotNull()
                        TypedEvent<? extends EventContent> event) {
            super(null);
            this.event = event;
        }

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable()
                              java.lang.Object other) {
            // The same reference is equal at once. Otherwise the other object must be a NewEvent
            // with an equal event; the class is final, so it must be exactly that class, and
            // Intrinsics.areEqual treats two nulls as equal. A LocalEvent wrapping the very same
            // event is therefore not equal.
            if (this != other) {
                if (other instanceof ChatEvent.NewEvent) {
                    ChatEvent.NewEvent that = (ChatEvent.NewEvent) other;
                    if (Intrinsics.areEqual(event, that.event)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            TypedEvent<? extends EventContent> event = this.event;
            // The constructor does not check its argument, so a null event can be stored. It
            // hashes to 0, which matches equals counting two null events as equal.
            return event != null ? event.hashCode() : 0;
        }

        @Override
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            return e.d.a.a.a.z("New(event=").append(event).append(")").toString();
        }
    }

    public static final class StatusEvent extends ChatEvent {
        public final MessageStatusEvent event;

        public StatusEvent(@org.jetbrains.annotations.NotNull()
                           MessageStatusEvent event) {
            super(null);
            this.event = event;
        }

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable()
                              java.lang.Object other) {
            if (this != other) {
                if (other instanceof ChatEvent.StatusEvent) {
                    ChatEvent.StatusEvent that = (ChatEvent.StatusEvent) other;
                    if (Intrinsics.areEqual(event, that.event)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            MessageStatusEvent event = this.event;
            return event != null ? event.hashCode() : 0;
        }

        @Override
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            return e.d.a.a.a.z("Status(event=").append(event).append(")").toString();
        }
    }

    public static final class ReceiptEvent extends ChatEvent {
        /**
         * Written with its full package name because the nested class shares the simple name
         * ReceiptEvent and would otherwise shadow the top-level type.
         */
        public final app.message.source.ReceiptEvent event;

        public ReceiptEvent(@org.jetbrains.annotations.NotNull()
                            app.message.source.ReceiptEvent event) {
            super(null);
            this.event = event;
        }

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable()
                              java.lang.Object other) {
            if (this != other) {
                if (other instanceof ChatEvent.ReceiptEvent) {
                    ChatEvent.ReceiptEvent that = (ChatEvent.ReceiptEvent) other;
                    if (Intrinsics.areEqual(event, that.event)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            app.message.source.ReceiptEvent event = this.event;
            return event != null ? event.hashCode() : 0;
        }

        @Override
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            return e.d.a.a.a.z("Receipt(event=").append(event).append(")").toString();
        }
    }

    public static final class LocalEvent extends ChatEvent {
        /**
         * Only message content is allowed, so a LocalEvent can't carry membership, topic or other
         * state content.
         */
        public final TypedEvent<EventContent.MessageContent> event;

        public LocalEvent(@org.jetbrains.annotations.NotNull()
                          TypedEvent<EventContent.MessageContent> event) {
            super(null);
            this.event = event;
        }

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable()
                              java.lang.Object other) {
            if (this != other) {
                if (other instanceof ChatEvent.LocalEvent) {
                    ChatEvent.LocalEvent that = (ChatEvent.LocalEvent) other;
                    if (Intrinsics.areEqual(event, that.event)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            TypedEvent<EventContent.MessageContent> event = this.event;
            return event != null ? event.hashCode() : 0;
        }

        @Override
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            return e.d.a.a.a.z("Local(event=").append(event).append(")").toString();
        }
    }

    public static final class HistoryEvent extends ChatEvent {
        public final List<TypedEvent<? extends EventContent>> events;

        public HistoryEvent(@org.jetbrains.annotations.NotNull()
                            java.util.List<? extends TypedEvent<? extends EventContent>> events) {
            super(null);
            // The list is stored as given, not copied, so later changes by the caller show up in
            // equals, hashCode and toString. The raw cast only widens the element type for the
            // field and does nothing at runtime.
            this.events = (List<TypedEvent<? extends EventContent>>) (List) events;
        }

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable()
                              java.lang.Object other) {
            if (this != other) {
                if (other instanceof ChatEvent.HistoryEvent) {
                    ChatEvent.HistoryEvent that = (ChatEvent.HistoryEvent) other;
                    // Two histories are equal when their lists hold equal elements in the same
                    // order, which for java.util lists also requires equal sizes.
                    if (Intrinsics.areEqual(events, that.events)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List events = this.events;
            return events != null ? events.hashCode() : 0;
        }

        @Override
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            return e.d.a.a.a.t(e.d.a.a.a.z("History(events="), events, ")");
        }
    }
}
