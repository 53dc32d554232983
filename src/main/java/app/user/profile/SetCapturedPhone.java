/*
 * Reducer that returns a copy of the current user with the PhoneCapture consumer's phone as its
 * third field; all other fields stay as they were.
 */
package app.user.profile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetCapturedPhone extends Lambda implements Function1 {
  public final UserProfileManager.PhoneCapture consumer;

  public SetCapturedPhone(UserProfileManager.PhoneCapture consumer) {
    super(1);
    this.consumer = consumer;
  }

  @Override
  public Object invoke(Object currentUser) {
    Contact.CurrentUser user = (Contact.CurrentUser) currentUser;
    Intrinsics.checkNotNullParameter(user, "it");
    return Contact.CurrentUser.copy$default(
        user,
        null, null, consumer.phone, null, null, null, null, null, null, null, 1019);
  }
}
