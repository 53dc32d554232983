/*
 * Function value bound to the YourInformationPresenter given at construction. Each invoke
 * dispatches OpenBellaLiaAction as a routing action on it. The fragment sets it as the address
 * view's onEditingDone callback.
 */
package app.checkout.yourinformation;

import app.mvi.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OpenStatesAction extends FunctionReferenceImpl implements Function0 {
   @Override
   public Object invoke() {
      BaseViewModel viewModel = (YourInformationPresenter) this.receiver;
      viewModel.dispatchRoutingAction(OpenBellaLiaAction.INSTANCE);
      return Unit.INSTANCE;
   }

   public OpenStatesAction(YourInformationPresenter presenter) {
      super(0, presenter, YourInformationPresenter.class, "openStates", "openStates()V", 0);
   }
}
