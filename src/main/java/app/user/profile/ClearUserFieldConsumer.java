/*
 * On every item, whatever its value, it dispatches a SetUserField reducer that writes the held
 * value into the user's eighth copy field.
 */
package app.user.profile;

import io.reactivex.functions.Consumer;

public final class ClearUserFieldConsumer<T> implements Consumer<T> {
  public final String value;
  public final UserProfileManager owner;

  public ClearUserFieldConsumer(UserProfileManager owner, String value) {
    this.owner = owner;
    this.value = value;
  }

  @Override
  public void accept(T obj) {
    this.owner.dispatchReducer(new SetUserField(this));
  }
}
