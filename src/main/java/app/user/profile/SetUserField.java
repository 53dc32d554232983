package app.user.profile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reducer that returns a copy of the current user with the ClearUserFieldConsumer's value as its
 * eighth field.
 */
public final class SetUserField extends Lambda implements Function1 {
  public final ClearUserFieldConsumer consumer;

  public SetUserField(ClearUserFieldConsumer consumer) {
    super(1);
    this.consumer = consumer;
  }

  @Override
  public Object invoke(Object currentUser) {
    Contact.CurrentUser user = (Contact.CurrentUser) currentUser;
    Intrinsics.checkNotNullParameter(user, "it");
    // Mask 895 is 1023 minus 128, so only bit 7 is clear and only the eighth argument is taken;
    // every other field keeps the user's value.
    return Contact.CurrentUser.copy$default(user, null, null, null, null, null, null, null, consumer.value, null, null, 895);
  }
}
