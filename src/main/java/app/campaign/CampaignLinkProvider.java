package app.campaign;

import app.checkout.state.PromotionRepository;

import app.checkout3.SharedProductData;

import e0.b.h;

import n.u.c.j;

public final class CampaignLinkProvider {
    public final PromotionRepository campaignSource;

    public CampaignLinkProvider(PromotionRepository promotionRepository) {
        j.e(promotionRepository, "campaignSource");
        this.campaignSource = promotionRepository;
    }

    /**
     * Delegates to the repository's fetchShareId, so the link is whatever share id it yields for
     * this product.
     */
    public h<String> loadCampaignLink(SharedProductData sharedProductData) {
        j.e(sharedProductData, "param");
        return this.campaignSource.fetchShareId(sharedProductData);
    }
}
