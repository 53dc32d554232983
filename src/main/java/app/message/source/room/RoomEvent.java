/*
 * Closed family of room change events, each a final nested subclass that wraps exactly one value.
 * AddedEvent, LeaveEvent and NotificationEvent carry a room id string, while the others carry a
 * TypedEvent whose content type names the change: membership, power levels, title, avatar or
 * topic. Each subclass checks its value for null in the constructor and bases equals and hashCode
 * on that value alone, so two events of the same subclass with equal values compare equal and hash
 * alike.
 */
package app.message.source.room;

import app.message.source.TypedEvent;
import app.message.source.EventContent.Avatar;
import app.message.source.EventContent.Membership;
import app.message.source.EventContent.PowerLevels2;
import app.message.source.EventContent.Topic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class RoomEvent {
  /**
   * The marker argument is ignored, and every subclass calls this constructor with null.
   */
  public RoomEvent(DefaultConstructorMarker marker) {
  }

  public RoomEvent() {
  }

  /**
   * Wraps a TypedEvent with Membership content.
   */
  public static final class MembershipEvent extends RoomEvent {
    public final TypedEvent<Membership> event;

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof MembershipEvent)) {
        return false;
      }
      // Events of different subclasses never compare equal, even when they wrap the same value,
      // because the instanceof test rejects other subclasses.
      return Intrinsics.areEqual(this.event, ((MembershipEvent) obj).event);
    }

    @Override
    public int hashCode() {
      TypedEvent<Membership> event = this.event;
      // The constructor forbids null, so in practice this returns the wrapped event's own hash.
      if (event != null) {
        return event.hashCode();
      }
      return 0;
    }

    @Override
    public String toString() {
      // The label drops the Event suffix of the class name, and so does every other subclass's
      // toString label.
      StringBuilder sb = e.d.a.a.a.z("Membership(event=");
      sb.append(this.event);
      sb.append(")");
      return sb.toString();
    }

    public MembershipEvent(TypedEvent<Membership> event) {
      super(null);
      // Throws when event is null, so the field is non-null in every constructed instance.
      Intrinsics.checkNotNullParameter(event, "event");
      this.event = event;
    }
  }

  /**
   * Event naming a room by id only, with no other payload.
   */
  public static final class NotificationEvent extends RoomEvent {
    public final String roomId;

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof NotificationEvent)) {
        return false;
      }
      // Compares only roomId, so any two notifications for the same room are equal.
      return Intrinsics.areEqual(this.roomId, ((NotificationEvent) obj).roomId);
    }

    @Override
    public int hashCode() {
      String roomId = this.roomId;
      if (roomId != null) {
        return roomId.hashCode();
      }
      return 0;
    }

    @Override
    public String toString() {
      StringBuilder sb = e.d.a.a.a.z("Notification(roomId=");
      return e.d.a.a.a.r(sb, this.roomId, ")");
    }

    public NotificationEvent(String roomId) {
      super(null);
      // A null roomId throws here, so equal ids mean equal events with equal hashes.
      Intrinsics.checkNotNullParameter(roomId, "roomId");
      this.roomId = roomId;
    }
  }

  /**
   * Wraps a TypedEvent with PowerLevels2 content, and PowerLevelsFactory builds these from a plain
   * event.
   */
  public static final class PowerLevelsUpdatedEvent extends RoomEvent {
    public final TypedEvent<PowerLevels2> event;

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof PowerLevelsUpdatedEvent)) {
        return false;
      }
      return Intrinsics.areEqual(this.event, ((PowerLevelsUpdatedEvent) obj).event);
    }

    @Override
    public int hashCode() {
      TypedEvent<PowerLevels2> event = this.event;
      if (event != null) {
        return event.hashCode();
      }
      return 0;
    }

    @Override
    public String toString() {
      StringBuilder sb = e.d.a.a.a.z("PowerLevelsUpdated(event=");
      sb.append(this.event);
      sb.append(")");
      return sb.toString();
    }

    public PowerLevelsUpdatedEvent(TypedEvent<PowerLevels2> event) {
      super(null);
      Intrinsics.checkNotNullParameter(event, "event");
      this.event = event;
    }
  }

  /**
   * Wraps a TypedEvent with RoomTitle content, compared and hashed by that event.
   */
  public static final class TitleEvent extends RoomEvent {
    public final TypedEvent<RoomTitle> event;

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof TitleEvent)) {
        return false;
      }
      return Intrinsics.areEqual(this.event, ((TitleEvent) obj).event);
    }

    @Override
    public int hashCode() {
      TypedEvent<RoomTitle> event = this.event;
      if (event != null) {
        return event.hashCode();
      }
      return 0;
    }

    @Override
    public String toString() {
      StringBuilder sb = e.d.a.a.a.z("Title(event=");
      sb.append(this.event);
      sb.append(")");
      return sb.toString();
    }

    public TitleEvent(TypedEvent<RoomTitle> event) {
      super(null);
      Intrinsics.checkNotNullParameter(event, "event");
      this.event = event;
    }
  }

  /**
   * Room id event that AddedNotificationFactory builds from a bare id string.
   */
  public static final class AddedEvent extends RoomEvent {
    public final String roomId;

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof AddedEvent)) {
        return false;
      }
      // Ids compare with String.equals, so ids that differ only in case make distinct events.
      return Intrinsics.areEqual(this.roomId, ((AddedEvent) obj).roomId);
    }

    @Override
    public int hashCode() {
      String roomId = this.roomId;
      if (roomId != null) {
        return roomId.hashCode();
      }
      return 0;
    }

    @Override
    public String toString() {
      StringBuilder sb = e.d.a.a.a.z("Added(roomId=");
      return e.d.a.a.a.r(sb, this.roomId, ")");
    }

    public AddedEvent(String roomId) {
      super(null);
      Intrinsics.checkNotNullParameter(roomId, "roomId");
      this.roomId = roomId;
    }
  }

  /**
   * Wraps a TypedEvent with Avatar content, the same content type that RoomCopyFunction reads
   * avatarUrl from.
   */
  public static final class AvatarUpdatedEvent extends RoomEvent {
    public final TypedEvent<Avatar> event;

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof AvatarUpdatedEvent)) {
        return false;
      }
      return Intrinsics.areEqual(this.event, ((AvatarUpdatedEvent) obj).event);
    }

    @Override
    public int hashCode() {
      TypedEvent<Avatar> event = this.event;
      if (event != null) {
        return event.hashCode();
      }
      return 0;
    }

    @Override
    public String toString() {
      StringBuilder sb = e.d.a.a.a.z("AvatarUpdated(event=");
      sb.append(this.event);
      sb.append(")");
      return sb.toString();
    }

    public AvatarUpdatedEvent(TypedEvent<Avatar> event) {
      super(null);
      Intrinsics.checkNotNullParameter(event, "event");
      this.event = event;
    }
  }

  /**
   * Room id event with the same null rule and id-only equality as AddedEvent. It never equals an
   * AddedEvent, because equals checks for this exact final subclass.
   */
  public static final class LeaveEvent extends RoomEvent {
    public final String roomId;

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof LeaveEvent)) {
        return false;
      }
      return Intrinsics.areEqual(this.roomId, ((LeaveEvent) obj).roomId);
    }

    @Override
    public int hashCode() {
      String roomId = this.roomId;
      if (roomId != null) {
        return roomId.hashCode();
      }
      return 0;
    }

    @Override
    public String toString() {
      StringBuilder sb = e.d.a.a.a.z("Leave(roomId=");
      return e.d.a.a.a.r(sb, this.roomId, ")");
    }

    public LeaveEvent(String roomId) {
      super(null);
      Intrinsics.checkNotNullParameter(roomId, "roomId");
      this.roomId = roomId;
    }
  }

  /**
   * Wraps a TypedEvent with Topic content, compared and hashed by that event.
   */
  public static final class TopicUpdatedEvent extends RoomEvent {
    public final TypedEvent<Topic> event;

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof TopicUpdatedEvent)) {
        return false;
      }
      return Intrinsics.areEqual(this.event, ((TopicUpdatedEvent) obj).event);
    }

    @Override
    public int hashCode() {
      TypedEvent<Topic> event = this.event;
      if (event != null) {
        return event.hashCode();
      }
      return 0;
    }

    @Override
    public String toString() {
      StringBuilder sb = e.d.a.a.a.z("TopicUpdated(event=");
      sb.append(this.event);
      sb.append(")");
      return sb.toString();
    }

    public TopicUpdatedEvent(TypedEvent<Topic> event) {
      super(null);
      Intrinsics.checkNotNullParameter(event, "event");
      this.event = event;
    }
  }
}
