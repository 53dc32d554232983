/*
 * Hands true to the presenter's isLoadingPublisher whenever accept runs, without looking at the
 * e0.b.z.b value it receives.
 */
package app.productdetails;

public final class ShowLoadingConsumer<T> implements e0.b.b0.e_2<e0.b.z.b> {
	public final ProductDetailsPresenter viewModel;

	public ShowLoadingConsumer(ProductDetailsPresenter productDetailsPresenter) {
		this.viewModel = productDetailsPresenter;
	}

	public final void accept(e0.b.z.b disposable) {
		this.viewModel.isLoadingPublisher.c(Boolean.valueOf(true));
	}
}
