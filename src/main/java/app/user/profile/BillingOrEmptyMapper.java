/*
 * Maps a current-user item to the Completable for the billing-address step. When emptyFlag is set
 * it completes at once and sends no request; otherwise it asks UserProfileManager.saveAddress to
 * store the held address under the BILLING type.
 */
package app.user.profile;

import app.checkout.yourinformation.CustomerAddressInformation;
import app.checkout3.AddressType;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import kotlin.jvm.internal.Intrinsics;

public final class BillingOrEmptyMapper<T, R> implements Function {
  public final UserProfileManager owner;
  public final boolean emptyFlag;
  public final CustomerAddressInformation address;

  public BillingOrEmptyMapper(UserProfileManager owner, boolean emptyFlag, CustomerAddressInformation address) {
    this.owner = owner;
    this.emptyFlag = emptyFlag;
    this.address = address;
  }

  @Override
  public Object apply(Object obj) {
    // The user is only checked for null; its content does not change which Completable is
    // returned.
    Intrinsics.checkNotNullParameter((Contact.CurrentUser) obj, "it");
    return this.emptyFlag ? io.reactivex.Completable.complete() : owner.saveAddress(this.address, AddressType.BILLING);
  }
}
