/*
 * Pushes FALSE to isLoadingPublisher when the submit chain runs it, undoing LoadingStarter's TRUE.
 */
package app.checkout.state;

public final class LoadingStopper implements e0.b.b0.a {
    public final PromotionViewModel viewModel;

    public LoadingStopper(PromotionViewModel promotionViewModel) {
        this.viewModel = promotionViewModel;
    }

    @Override
    public final void run() {
        this.viewModel.isLoadingPublisher.c(Boolean.FALSE);
    }
}
