package app.campaign;

import app.checkout.state.PromotionRepository;

import n.u.c.j;

/**
 * Holds the promotion repository; the reference is fixed once constructed.
 */
public final class CampaignSourceHolder {
    public final PromotionRepository campaignSource;

    public CampaignSourceHolder(PromotionRepository promotionRepository) {
        j.e(promotionRepository, "campaignSource");
        this.campaignSource = promotionRepository;
    }
}
