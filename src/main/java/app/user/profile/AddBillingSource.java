/*
 * A reducer that returns the current user with this activator's address stored under the BILLING
 * type in its address map. The owning BillingActivator creates it and passes it to
 * UserProfileManager.dispatchReducer.
 */
package app.user.profile;

import app.checkout3.AddressType;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddBillingSource extends Lambda implements Function1 {
  public final BillingActivator activator;

  public AddBillingSource(BillingActivator activator) {
    super(1);
    this.activator = activator;
  }

  @Override
  public Object invoke(Object currentUser) {
    Contact.CurrentUser user = (Contact.CurrentUser) currentUser;
    Intrinsics.checkNotNullParameter(user, "it");
    Map addresses = n.r.f.U(user.addresses);
    // A BILLING entry that is already present is overwritten.
    addresses.put(AddressType.BILLING, activator.address);
    // Mask 511 sets bits 0 to 8 and leaves only bit 9 clear, so only the tenth argument, the
    // updated map, replaces a field; every other field keeps the user's value.
    return Contact.CurrentUser.copy$default(user, null, null, null, null, null, null, null, null, null, addresses, 511);
  }
}
