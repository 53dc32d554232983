/*
 * Function value bound to one YourInformationPresenter, the receiver given at construction. Each
 * invoke dispatches ShowSuccessAction as a routing action on it. The fragment attaches it as the
 * address view's onAddressCleared callback.
 */
package app.checkout.yourinformation;

import app.mvi.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OpenAddressAutoCompleteAction extends FunctionReferenceImpl implements Function0 {
   @Override
   public Object invoke() {
      BaseViewModel viewModel = (YourInformationPresenter) this.receiver;
      viewModel.dispatchRoutingAction(ShowSuccessAction.INSTANCE);
      return Unit.INSTANCE;
   }

   public OpenAddressAutoCompleteAction(YourInformationPresenter presenter) {
      super(0, presenter, YourInformationPresenter.class, "openAddressAutoComplete", "openAddressAutoComplete()V", 0);
   }
}
