/*
 * Wraps a list of picked-user items in a PickedUsersState through one shared INSTANCE; the view
 * model applies it to the output of toPickedUsers for every selection change.
 */
package app.userpicker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

public final class PickedUsersMapper
  extends n.u.c.i
    implements Function1<List<? extends PickedUserItem>, PickerState.PickedUsersState> {
  public static final PickedUsersMapper INSTANCE;
  
  
  public PickedUsersMapper()
  {
    super(1, PickerState.PickedUsersState.class, "<init>", "<init>(Ljava/util/List;)V", 0);
  }
  
  static
  {
    PickedUsersMapper localPickedUsersMapper = new PickedUsersMapper();
    INSTANCE = localPickedUsersMapper;
  }
  
  @Override
  public final PickerState.PickedUsersState invoke(List<? extends PickedUserItem> p1)
  {
    // The cast changes only the static type, so the same list object reaches the state.
    return new PickerState.PickedUsersState((List<PickedUserItem>) p1);
  }
}
