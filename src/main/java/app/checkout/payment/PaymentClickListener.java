/*
 * One View.OnClickListener class serves four payment-screen controls. The type code fixed at
 * construction picks the branch: PaymentFragment passes 0 for the back button, 1 for the address
 * row, 2 for the remember-card container and 3 for the replace-payment-method button. Every branch
 * reads the presenter through the fragment's getViewStates.
 */
package app.checkout.payment;

import android.view.View;
import android.widget.CheckBox;

import app.mvi.BaseViewModel;
import app.resources.ids.ResourceIds;

import com.evdedex.maven.android.view.BetterCheckBox;

public final class PaymentClickListener implements View.OnClickListener {
    // selects which of the payment screen's views was clicked
    public final int type;
    /**
     * Kept as Object and cast to PaymentFragment inside each branch, so any other object fails
     * with ClassCastException on the first click.
     */
    public final Object fragment;

    public PaymentClickListener(int type, Object fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BaseViewModel viewModel = ((PaymentFragment) this.fragment).getViewStates();
                viewModel.dispatchRoutingAction(GoBackAction.INSTANCE);
                break;
            case 1:
                PaymentPresenter presenter = ((PaymentFragment) this.fragment).getViewStates();
                CheckBox checkBox = (BetterCheckBox) ((PaymentFragment) this.fragment)
                        .findCachedView(ResourceIds.payment_same_as_shipping_checkbox);

                // Pushes the opposite of the checkbox's current state: checked gives false,
                // unchecked gives true. A tap on the row therefore acts as a toggle request, while
                // the checkbox itself is left unchanged here.
                presenter.cardEditRequests.onNext(!checkBox.isChecked());
                break;
            case 2:
                presenter = ((PaymentFragment) this.fragment).getViewStates();
                checkBox = (BetterCheckBox) ((PaymentFragment) this.fragment)
                        .findCachedView(ResourceIds.payment_remember_card_checkbox);

                // Same inversion as type 1, but it feeds shouldRememberCard from the remember-card
                // checkbox.
                presenter.shouldRememberCard.onNext(!checkBox.isChecked());
                break;
            case 3:
                presenter = ((PaymentFragment) this.fragment).getViewStates();
                // Wraps purchaseFlowContext.finishCheckout(), attaches an EnableCardEditAction for
                // this presenter through g, and gives the chain to presenter.execute.
                e0.b.b deletion = e0.b.b.of(presenter.purchaseFlowContext.finishCheckout()).g(new EnableCardEditAction(presenter));

                presenter.execute(deletion);
                break;
            default:
                // A type other than 0 to 3 throws a NullPointerException on click, not at
                // construction.
                throw null;
        }

    }
}
