/*
 * Keeps a non-null PromotionRepository supplied at construction; a null argument throws at once,
 * and the class exposes it only through its final field.
 */
package app.campaign;

import app.checkout.state.PromotionRepository;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignSourceHolder {
    public final PromotionRepository campaignSource;

    public CampaignSourceHolder(PromotionRepository promotionRepository) {
        Intrinsics.checkNotNullParameter(promotionRepository, "campaignSource");
        this.campaignSource = promotionRepository;
    }
}
