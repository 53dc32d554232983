/*
 * On every item it receives, whatever its value, it asks the owning UserProfileManager to apply an
 * AddBillingSource reducer, which stores the held address as the user's billing address.
 */
package app.user.profile;

import app.checkout.yourinformation.CustomerAddressInformation;
import io.reactivex.functions.Consumer;

public final class BillingActivator<T> implements Consumer<T> {
  public final CustomerAddressInformation address;
  public final UserProfileManager owner;

  public BillingActivator(UserProfileManager owner, CustomerAddressInformation address) {
    this.owner = owner;
    this.address = address;
  }

  @Override
  public void accept(T obj) {
    this.owner.dispatchReducer(new AddBillingSource(this));
  }
}
