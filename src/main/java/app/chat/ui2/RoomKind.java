package app.chat.ui2;

/**
 * What the attachment picker is opened for: a business room or any other room. RoomTypeMapper
 * picks it from the room's type.
 */
public enum RoomKind {
    BUSINESS,
    OTHER
}
