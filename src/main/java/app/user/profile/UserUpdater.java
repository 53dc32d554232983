/*
 * Maps the current user to the profile update call. It copies the user with the held display name,
 * passes gender, zip code and email back unchanged, and returns what updateConsumerProfile gives
 * for that copy.
 */
package app.user.profile;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class UserUpdater<T, R> implements Function {
  public final String displayName;
  public final UserProfileManager owner;

  public UserUpdater(UserProfileManager owner, String displayName) {
    this.owner = owner;
    this.displayName = displayName;
  }

  @Override
  public Object apply(Object obj) {
    Contact.CurrentUser currentUser = (Contact.CurrentUser) obj;
    Intrinsics.checkNotNullParameter(currentUser, "currentUser");
    UserProfileManager userProfileManager = this.owner;
    // Only the display name differs from the current user here; to change another field as well,
    // pass its new value in place of the current one.
    return userProfileManager.updateConsumerProfile(
        userProfileManager.copyWithOverrides(
            currentUser,
            this.displayName,
            currentUser.gender,
            currentUser.zipCode,
            currentUser.email));
  }
}
