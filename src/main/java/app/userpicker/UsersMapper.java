/*
 * Wraps the rows built by updateUsersList in a UsersState through one shared INSTANCE; the view
 * model maps each combineLatest result through it before binding the state.
 */
package app.userpicker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

public final class UsersMapper
  extends n.u.c.i
    implements Function1<List<? extends ContactItem>, PickerState.UsersState> {
  public static final UsersMapper INSTANCE;
  
  
  public UsersMapper()
  {
    super(1, PickerState.UsersState.class, "<init>", "<init>(Ljava/util/List;)V", 0);
  }
  
  static
  {
    UsersMapper localUsersMapper = new UsersMapper();
    INSTANCE = localUsersMapper;
  }
  
  @Override
  public final PickerState.UsersState invoke(List<? extends ContactItem> p1)
  {
    // No copy is made in this method, so the state receives the same list object that
    // updateUsersList returned.
    return new PickerState.UsersState(p1);
  }
}
