/*
 * Completes one of two address-screen actions on an AddressViewModel target, chosen by kind: kind
 * 0 routes back through GoBackDispatcher, and kind 1 pushes false to isLoadingPublisher to end the
 * loading state. Other kinds throw a NullPointerException.
 */
package unnamed;

import app.checkout.address.AddressViewModel;
import app.checkout.address.GoBackDispatcher;
import io.reactivex.functions.Action;

public final class PaymentActionRunnable implements Action {
    /** Selects which of the merged actions runs. */
    public final int kind;
    public final Object target;

    public PaymentActionRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void run() {
        int i = this.kind;
        if (i == 0) {
            ((AddressViewModel) this.target).dispatchRoutingAction(GoBackDispatcher.instance);
        } else if (i == 1) {
            ((AddressViewModel) this.target).isLoadingPublisher.onNext(Boolean.FALSE);
        } else {
            throw null;
        }
    }
}
