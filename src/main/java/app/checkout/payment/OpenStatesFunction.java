/*
 * Zero-argument function reference bound to a PaymentPresenter. PaymentFragment creates a new one
 * on each initViews call and stores it in the address view's onEditingDone field.
 */
package app.checkout.payment;

import app.mvi.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Runs when address editing is done. It navigates the given presenter to BellaLiaReference.
 */
public final class OpenStatesFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        // The receiver is the presenter passed to the constructor. Widening it to BaseViewModel is
        // enough because only dispatchRoutingAction is called.
        BaseViewModel viewModel = (PaymentPresenter) this.receiver;
        viewModel.dispatchRoutingAction(BellaLiaReference.INSTANCE);
        return Unit.INSTANCE;
    }

    public OpenStatesFunction(PaymentPresenter presenter) {
        super(0, presenter, PaymentPresenter.class, "openStates", "openStates()V", 0);
    }
}
