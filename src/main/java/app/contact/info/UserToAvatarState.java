/*
 * An RxJava mapper that turns a MavenContact into an ImageAvatar state holding its name and avatar
 * URL. It is used through a single stateless INSTANCE.
 */
package app.contact.info;

import app.user.profile.Contact.PhoneContact.MavenContact;

import io.reactivex.functions.Function;

public final class UserToAvatarState<T, R> implements Function {
  public static final UserToAvatarState INSTANCE = new UserToAvatarState<>();

  @Override
  public Object apply(Object obj) {
    MavenContact mavenContact = (MavenContact) obj;
    return new ContactInfoViewState.ImageAvatar(mavenContact.name, mavenContact.avatarUrl);
  }
}
