/*
 * Action that pushes true into the presenter's enableCardEdit processor, which PaymentPresenter
 * maps through EditStateMapper into a CardState.
 */
package app.checkout.payment;

import io.reactivex.functions.Action;

public final class EnableCardEditAction implements Action {
    public final PaymentPresenter presenter;

    public EnableCardEditAction(PaymentPresenter paymentPresenter) {
        this.presenter = paymentPresenter;
    }

    @Override
    public final void run() {
        this.presenter.enableCardEdit.onNext(true);
    }
}
