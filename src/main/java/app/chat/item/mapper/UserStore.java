/*
 * Declares an empty final class with no fields or methods.
 */
package app.chat.item.mapper;

public final class UserStore {
}
