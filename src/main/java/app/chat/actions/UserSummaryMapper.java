/*
 * Maps each current user to an AvatarEvent holding the name and the avatar URL; ProfileViewModel
 * binds this as the first of its user-derived states.
 */
package app.chat.actions;

import app.chat.actions.ProfileEvent.AvatarEvent;
import app.user.profile.Contact.CurrentUser;

import io.reactivex.functions.Function;

public final class UserSummaryMapper<T, R> implements Function {

  public static final UserSummaryMapper INSTANCE = new UserSummaryMapper<>();

  @Override
  public final Object apply(final Object o) {
    final CurrentUser it = (CurrentUser) o;
    return new AvatarEvent(it.name, it.avatarUrl);
  }
}
