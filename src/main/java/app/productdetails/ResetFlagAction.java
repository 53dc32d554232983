/*
 * When run, calls c with Boolean.FALSE on the presenter's isLoadingPublisher. The presenter is
 * fixed at construction.
 */
package app.productdetails;

public final class ResetFlagAction implements e0.b.b0.a {
    public final ProductDetailsPresenter productViewModel;

    @Override
    public final void run() {
        this.productViewModel.isLoadingPublisher.c(Boolean.FALSE);
    }

    public ResetFlagAction(ProductDetailsPresenter productDetailsPresenter) {
        this.productViewModel = productDetailsPresenter;
    }
}
