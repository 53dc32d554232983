/*
 * Handles a click on an out-of-stock dialog by having the fragment's presenter dispatch a
 * ShowProductDetailsAction.
 */
package app.productdetails;

import android.content.DialogInterface;

public final class OutOfStockDialogListener implements DialogInterface.OnClickListener {
    public final ProductDetailsFragment fragment;

    public OutOfStockDialogListener(ProductDetailsFragment productDetailsFragment, ProductViewState.OutOfStockState.ItemOutOfStockState itemOutOfStockState) {
        this.fragment = productDetailsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The presenter is looked up at click time, not at construction. The button index and the
        // out-of-stock state given to the constructor play no part.
        ProductDetailsPresenter viewStates = this.fragment.getViewStates();
        if (viewStates != null) {
            viewStates.dispatchRoutingAction(new ShowProductDetailsAction(viewStates));
            return;
        }
        throw null;
    }
}
