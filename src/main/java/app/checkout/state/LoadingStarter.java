/*
 * Pushes TRUE to the view model's isLoadingPublisher when the submit chain calls it, which shows
 * the spinner and disables continue.
 */
package app.checkout.state;

public final class LoadingStarter<T> implements e0.b.b0.e_2 {
    public final PromotionViewModel viewModel;

    public LoadingStarter(PromotionViewModel promotionViewModel) {
        this.viewModel = promotionViewModel;
    }

    @Override
    public void accept(Object obj) {
        e0.b.z.b subscription = (e0.b.z.b) obj;
        this.viewModel.isLoadingPublisher.c(Boolean.TRUE);
    }
}
