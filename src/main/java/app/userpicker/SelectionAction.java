/*
 * When run, pushes a fixed selection map into the view model's selectedUsersPublisher, which
 * re-drives every stream built on the selection.
 */
package app.userpicker;

import io.reactivex.functions.Action;

import java.util.Map;

public final class SelectionAction
  implements Action
{
  public final UserPickerViewModel viewModel;
  public final Map selectedUsers;
  
  public SelectionAction(UserPickerViewModel p1, Map p2)
  {
    viewModel = p1;
    selectedUsers = p2;
  }
  
  @Override
  public final void run()
  {
    viewModel.selectedUsersPublisher.onNext(selectedUsers);
  }
}
