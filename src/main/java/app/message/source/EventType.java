/*
 * Defines each known event type as a singleton subclass pairing its wire name, such as
 * "m.room.message", with the Kotlin class its content is read as. Callers use the static instance
 * fields; for example, InitialStateMapper passes TypingType.instance to observeEventsOfType, and
 * the type parameter T ties that call to the content class. Equality is not overridden, so two
 * types match only when they are the same object, and building a second instance instead of using
 * instance gives an unequal type.
 */
package app.message.source;

import app.message.source.room.RoomTitle;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The room event types, each with the class of its content.
 */
public abstract class EventType<T> {
    /**
     * The name of the event that has this type.
     */
    public final String name;

    /**
     * The class of the event content.
     */
    public final KClass<T> kotlinType;

    /**
     * The KClass is raw, so nothing here forces it to match T; each subclass below passes the
     * class of its own type argument. The marker is always null.
     */
    public EventType(String name, KClass kotlinType, DefaultConstructorMarker marker) {
        this.name = name;
        this.kotlinType = kotlinType;
    }

    /**
     * The intent action name has no "m.room." prefix, while the intent update type below does.
     */
    public final static class IntentActionType extends EventType<EventContent.IntentAction> {
        public static final IntentActionType instance = new IntentActionType();

        public IntentActionType() {
            super("m.intent.action", Reflection.getOrCreateKotlinClass(EventContent.IntentAction.class), null);
        }
    }

    public final static class IntentActedType extends EventType<EventContent.IntentMessageUpdate> {
        public static final IntentActedType instance = new IntentActedType();

        public IntentActedType() {
            super("m.room.intentActed", Reflection.getOrCreateKotlinClass(EventContent.IntentMessageUpdate.class), null);
        }
    }


    public final static class PowerLevelsType extends EventType<EventContent.PowerLevels2> {
        public static final PowerLevelsType instance = new PowerLevelsType();

        public PowerLevelsType() {
            super("m.room.power_levels", Reflection.getOrCreateKotlinClass(EventContent.PowerLevels2.class), null);
        }
    }

    public final static class TopicType extends EventType<EventContent.Topic> {
        public static final EventType.TopicType instance = new EventType.TopicType();

        public TopicType() {
            super("m.room.topic", Reflection.getOrCreateKotlinClass(EventContent.Topic.class), null);
        }
    }

    public final static class AvatarType extends EventType<EventContent.Avatar> {
        public static final EventType.AvatarType instance = new EventType.AvatarType();

        public AvatarType() {
            super("m.room.avatar", Reflection.getOrCreateKotlinClass(EventContent.Avatar.class), null);
        }
    }

    /**
     * Unlike the others, typing content is TypingEvent rather than a member of EventContent.
     */
    public final static class TypingType extends EventType<TypingEvent> {
        public static final EventType.TypingType instance = new EventType.TypingType();

        public TypingType() {
            super("m.typing", Reflection.getOrCreateKotlinClass(TypingEvent.class), null);
        }
    }

    public final static class CreateType extends EventType<EventContent.Creation> {
        public static final EventType.CreateType instance = new EventType.CreateType();

        public CreateType() {
            super("m.room.create", Reflection.getOrCreateKotlinClass(EventContent.Creation.class), null);
        }
    }

    public final static class MemberType extends EventType<EventContent.Membership> {
        public static final EventType.MemberType instance = new EventType.MemberType();

        public MemberType() {
            super("m.room.member", Reflection.getOrCreateKotlinClass(EventContent.Membership.class), null);
        }
    }

    public final static class MessageType extends EventType<EventContent.MessageContent> {
        public static final EventType.MessageType instance = new EventType.MessageType();

        public MessageType() {
            super("m.room.message", Reflection.getOrCreateKotlinClass(EventContent.MessageContent.class), null);
        }
    }

    /**
     * The room name event maps to RoomTitle from the room package, not to an EventContent type.
     */
    public final static class RoomNameType extends EventType<RoomTitle> {
        public static final EventType.RoomNameType instance = new EventType.RoomNameType();

        public RoomNameType() {
            super("m.room.name", Reflection.getOrCreateKotlinClass(RoomTitle.class), null);
        }
    }
}
