/*
 * Builds a CampaignLinkProvider around the PromotionRepository from the scope with id
 * SESSION_SCOPE rather than from the receiving scope.
 */
package app.di.definitions;

import app.campaign.CampaignLinkProvider;
import app.checkout.state.PromotionRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class CampaignLinkProviderFactory extends Lambda implements Function2 {
    public static final app.di.definitions.CampaignLinkProviderFactory INSTANCE = new app.di.definitions.CampaignLinkProviderFactory();

    public CampaignLinkProviderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The receiving scope is used only to reach the session scope, so a scope with id
        // SESSION_SCOPE must already exist whenever this definition is resolved.
        return new CampaignLinkProvider((PromotionRepository) scope.getScope("SESSION_SCOPE").get(Reflection.getOrCreateKotlinClass(PromotionRepository.class), null, null));
    }
}
