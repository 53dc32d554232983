/*
 * Obtains a share link for product data by delegating to the promotion repository's fetchShareId,
 * after rejecting null arguments.
 */
package app.campaign;

import app.checkout.state.PromotionRepository;

import app.checkout3.SharedProductData;

import e0.b.h;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignLinkProvider {
    public final PromotionRepository campaignSource;

    public CampaignLinkProvider(PromotionRepository promotionRepository) {
        Intrinsics.checkNotNullParameter(promotionRepository, "campaignSource");
        this.campaignSource = promotionRepository;
    }

    /**
     * Returns fetchShareId's result unchanged; a null product throws before the repository is
     * reached.
     */
    public h<String> loadCampaignLink(SharedProductData sharedProductData) {
        Intrinsics.checkNotNullParameter(sharedProductData, "param");
        return this.campaignSource.fetchShareId(sharedProductData);
    }
}
