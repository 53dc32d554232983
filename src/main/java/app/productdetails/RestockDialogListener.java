package app.productdetails;

import android.content.DialogInterface;

public final class RestockDialogListener implements DialogInterface.OnClickListener {
    public final ProductDetailsFragment fragment;

    public RestockDialogListener(ProductDetailsFragment productDetailsFragment) {
        this.fragment = productDetailsFragment;
    }

    /**
     * Sends kotlin.Unit.INSTANCE to refreshProductDetailsPublisher, then TRUE to shouldShowOutOfStock, in that
     * order. There is no null check, so a null presenter throws at the first call.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ProductDetailsPresenter viewStates = this.fragment.getViewStates();
        viewStates.refreshProductDetailsPublisher.c(kotlin.Unit.INSTANCE);
        viewStates.shouldShowOutOfStock.c(Boolean.TRUE);
    }
}
