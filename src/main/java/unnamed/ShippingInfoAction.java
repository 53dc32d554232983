/*
 * Finishes a shipping information step on the PaymentUpdater's view model, chosen by kind; any
 * other kind throws a NullPointerException.
 */
package unnamed;

import app.analytics.events.EventType;
import app.shipping.GoBackFunction;
import app.shipping.OpenPaymentScreenFunction;
import app.shipping.PaymentUpdater;
import app.shipping.ShippingViewModel;
import io.reactivex.functions.Action;

/**
 * Target must be a PaymentUpdater for both kinds; kind 1 sets the view model's loading flag
 * to false.
 */
public final class ShippingInfoAction implements Action {
    /** Selects which of the merged actions runs. */
    public final int kind;
    public final Object target;

    public ShippingInfoAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void run() {
        int i = this.kind;
        if (i == 0) {
            ShippingViewModel shippingViewModel = ((PaymentUpdater) this.target).viewModel;
            // In update mode the screen only goes back, skipping both the analytics event and the
            // payment screen.
            if (shippingViewModel.isUpdate) {
                shippingViewModel.dispatchRoutingAction(GoBackFunction.INSTANCE);
                return;
            }
            // Outside update mode the confirmation event is logged first, and only then is the
            // payment screen opened through the same view model.
            e.j.c.a.b0.u.A(shippingViewModel.analytics, EventType.ADD_SHIPPING_INFO_CONFIRMED.getEventName(), null, 2, null);
            ((PaymentUpdater) this.target).viewModel.dispatchRoutingAction(OpenPaymentScreenFunction.INSTANCE);
            return;
        } else if (i == 1) {
            ((PaymentUpdater) this.target).viewModel.isLoading.c(Boolean.FALSE);
        } else {
            throw null;
        }
    }
}
