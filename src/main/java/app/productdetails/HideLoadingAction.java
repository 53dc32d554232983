/*
 * When run, hands false to the presenter's isLoadingPublisher, as the counterpart of
 * ShowLoadingConsumer, which hands true.
 */
package app.productdetails;

public final class HideLoadingAction implements e0.b.b0.a {
	public final ProductDetailsPresenter viewModel;

	public HideLoadingAction(ProductDetailsPresenter productDetailsPresenter) {
		this.viewModel = productDetailsPresenter;
	}

	public final void run() {
		this.viewModel.isLoadingPublisher.c(Boolean.valueOf(false));
	}
}
