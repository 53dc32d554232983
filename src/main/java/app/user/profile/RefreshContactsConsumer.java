/*
 * On every item, whatever its value, it dispatches a SetPhoneField reducer that writes the held
 * phone into the user's seventh copy field.
 */
package app.user.profile;

import io.reactivex.functions.Consumer;

public final class RefreshContactsConsumer<T> implements Consumer<T> {
  public final String phone;
  public final UserProfileManager owner;

  public RefreshContactsConsumer(UserProfileManager owner, String phone) {
    this.owner = owner;
    this.phone = phone;
  }

  @Override
  public void accept(T obj) {
    this.owner.dispatchReducer(new SetPhoneField(this));
  }
}
