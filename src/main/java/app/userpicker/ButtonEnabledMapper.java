/*
 * Maps the picked-user list to a VisibilityState that is true exactly when the list has at least
 * one entry, and shares one stateless INSTANCE with every caller.
 */
package app.userpicker;

import io.reactivex.functions.Function;

import java.util.Collection;
import java.util.List;

public final class ButtonEnabledMapper<T, R>
  implements Function<List<? extends PickedUserItem>, PickerState.VisibilityState>
{
  public static final ButtonEnabledMapper INSTANCE;
  
  
  static
  {
    ButtonEnabledMapper localButtonEnabledMapper = new ButtonEnabledMapper<>();
    INSTANCE = localButtonEnabledMapper;
  }
  
  @Override
  public final PickerState.VisibilityState apply(List<? extends PickedUserItem> it)
  {
    Collection collection = it;
    // true ^ isEmpty() equals !isEmpty(): an empty list gives false, and a list of two items gives
    // true.
    return new PickerState.VisibilityState(true ^ collection.isEmpty());
  }
}
