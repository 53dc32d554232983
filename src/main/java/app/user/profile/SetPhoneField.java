package app.user.profile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reducer that returns a copy of the current user with the RefreshContactsConsumer's phone as its
 * seventh field.
 */
public final class SetPhoneField extends Lambda implements Function1 {
  public final RefreshContactsConsumer consumer;

  public SetPhoneField(RefreshContactsConsumer consumer) {
    super(1);
    this.consumer = consumer;
  }

  @Override
  public Object invoke(Object currentUser) {
    Contact.CurrentUser user = (Contact.CurrentUser) currentUser;
    Intrinsics.checkNotNullParameter(user, "it");
    // Mask 959 is 1023 minus 64, so only bit 6 is clear and only the seventh argument is taken;
    // every other field keeps the user's value.
    return Contact.CurrentUser.copy$default(user, null, null, null, null, null, null, consumer.phone, null, null, null, 959);
  }
}
