/*
 * Collects the email, birthday, zip code and gender of the current user into one UserInfoEvent for
 * the profile details state.
 */
package app.chat.actions;

import app.chat.actions.ProfileEvent.UserInfoEvent;
import app.user.profile.Contact.CurrentUser;

import io.reactivex.functions.Function;

public final class ProfileDetailsMapper<T, R> implements Function {
  public static final ProfileDetailsMapper INSTANCE = new ProfileDetailsMapper<>();

  @Override
  public final Object apply(final Object o) {
    final CurrentUser consumerProfile = (CurrentUser) o;
    final String email = consumerProfile.email;
    final String birthday = consumerProfile.birthday;
    final String zipCode = consumerProfile.zipCode;
    final String gender = consumerProfile.gender;
    // The event constructor takes birthday, email, gender and zip code in that order, not the
    // order in which the fields are read above; keep the two aligned when changing either side.
    return new UserInfoEvent(birthday, email, gender, zipCode);
  }
}
