/*
 * Maps each submitted promotion code to the repository's fetchPromotionInfo request, so the click
 * chain's lookup goes through PromotionRepository.
 */
package app.checkout.state;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionFetcher<T, R> implements e0.b.b0.i {
    public final PromotionViewModel viewModel;

    public PromotionFetcher(PromotionViewModel promotionViewModel) {
        this.viewModel = promotionViewModel;
    }

    @Override
    public Object apply(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        return this.viewModel.campaignSource.fetchPromotionInfo(str);
    }
}
