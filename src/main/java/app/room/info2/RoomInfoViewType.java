/*
 * Declaration order sets the ordinals 0, 1 and 2 that RoomInfoAdapter uses as view types.
 */
package app.room.info2;

public enum RoomInfoViewType {
    HEADER,
    PARTICIPANTS_HEADER,
    MEMBER
}
