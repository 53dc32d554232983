/*
 * Bound function reference that dispatches SetStepAction as a routing action on the
 * PaymentPresenter given at construction. PaymentFragment installs a new one as the address view's
 * onAddressCleared callback on each initViews call.
 */
package app.checkout.payment;

import app.mvi.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OpenAddressSearchFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        // The receiver is the presenter passed to the constructor. Only dispatchRoutingAction is
        // needed, so the BaseViewModel type is enough.
        BaseViewModel viewModel = (PaymentPresenter) this.receiver;
        viewModel.dispatchRoutingAction(SetStepAction.INSTANCE);
        return Unit.INSTANCE;
    }

    public OpenAddressSearchFunction(PaymentPresenter presenter) {
        super(0, presenter, PaymentPresenter.class, "openAddressAutoComplete", "openAddressAutoComplete()V", 0);
    }
}
