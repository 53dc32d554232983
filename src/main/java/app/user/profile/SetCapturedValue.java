package app.user.profile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reducer that returns a copy of the current user with the ValueCapture consumer's value as its
 * sixth field.
 */
public final class SetCapturedValue extends Lambda implements Function1 {
  public final UserProfileManager.ValueCapture consumer;

  public SetCapturedValue(UserProfileManager.ValueCapture consumer) {
    super(1);
    this.consumer = consumer;
  }

  @Override
  public Object invoke(Object currentUser) {
    Contact.CurrentUser user = (Contact.CurrentUser) currentUser;
    Intrinsics.checkNotNullParameter(user, "it");
    // Mask 991 is 1023 minus 32, so only bit 5 is clear and only the sixth argument is taken;
    // every other field keeps the user's value.
    return Contact.CurrentUser.copy$default(user, null, null, null, null, null, consumer.value, null, null, null, null, 991);
  }
}
