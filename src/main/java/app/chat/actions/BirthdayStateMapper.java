/*
 * Maps each current-user value to a DisplayNameEvent carrying the user's name; ProfileViewModel
 * applies it to the current user stream.
 */
package app.chat.actions;

import app.user.profile.Contact.CurrentUser;

import io.reactivex.functions.Function;

public final class BirthdayStateMapper<T, R> implements Function {
  public static final BirthdayStateMapper INSTANCE = new BirthdayStateMapper<>();

  @Override
  public final Object apply(final Object o) {
    final CurrentUser it = (CurrentUser) o;
    return new app.chat.actions.ProfileEvent.DisplayNameEvent(it.name);
  }
}
