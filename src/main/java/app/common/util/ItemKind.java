/*
 * Three item kinds (message, room and feed) with no data or behaviour of their own.
 */
package app.common.util;

public enum ItemKind {

    MESSAGE, ROOM, FEED
}
