/*
 * Builds a CampaignSourceHolder around the PromotionRepository from the scope with id
 * SESSION_SCOPE, the same lookup the campaign link provider definition makes.
 */
package app.di.definitions;

import app.campaign.CampaignSourceHolder;
import app.checkout.state.PromotionRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class CampaignSourceHolderFactory extends Lambda implements Function2 {
    public static final app.di.definitions.CampaignSourceHolderFactory INSTANCE = new app.di.definitions.CampaignSourceHolderFactory();

    public CampaignSourceHolderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The receiving scope serves only to reach the session scope, so a scope with id
        // SESSION_SCOPE must exist before this definition is resolved.
        return new CampaignSourceHolder((PromotionRepository) scope.getScope("SESSION_SCOPE").get(Reflection.getOrCreateKotlinClass(PromotionRepository.class), null, null));
    }
}
