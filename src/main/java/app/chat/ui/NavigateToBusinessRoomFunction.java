/*
 * A bound Kotlin function reference to ProductItem.navigateToBusinessRoom: invoking it with a room
 * id dispatches a NavigateToBusinessRoomAction through the ProductItem held as the receiver.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NavigateToBusinessRoomFunction extends FunctionReferenceImpl implements Function1 {
  public NavigateToBusinessRoomFunction(final ProductItem viewModel) {
    super(1, viewModel, ProductItem.class, "navigateToBusinessRoom", "navigateToBusinessRoom(Ljava/lang/String;)V", 0);
  }

  @Override
  public Object invoke(final Object o1) {
    final String p1 = (String) o1;
    final ProductItem viewModel = (ProductItem) receiver;
    // A null room id returns Unit without dispatching anything.
    if (p1 != null) viewModel.dispatchRoutingAction(new NavigateToBusinessRoomAction(viewModel, p1));
    return Unit.INSTANCE;
  }
}
