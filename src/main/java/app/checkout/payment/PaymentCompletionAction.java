/*
 * Runs when payment finishes. In edit mode it logs an UPDATE_PAYMENT analytics event and navigates
 * back; otherwise it records payment info in analytics and opens the order summary.
 */
package app.checkout.payment;

import app.analytics.events.EventType;
import io.reactivex.functions.Action;

public final class PaymentCompletionAction implements Action {
    public final PaymentPresenter presenter;

    public PaymentCompletionAction(PaymentPresenter paymentPresenter) {
        this.presenter = paymentPresenter;
    }

    @Override
    public final void run() {
        if (this.presenter.isEditMode) {
            // tracks the event with default parameters
            e.j.c.a.b0.u.A(this.presenter.analytics, EventType.UPDATE_PAYMENT.getEventName(), null, 2, null);
            // In both branches analytics is recorded before the routing action is dispatched.
            this.presenter.dispatchRoutingAction(GoBackAction.INSTANCE);
        } else {
            this.presenter.analytics.addPaymentInfo();
            this.presenter.dispatchRoutingAction(OrderSummaryOpener.INSTANCE);
        }
    }
}
