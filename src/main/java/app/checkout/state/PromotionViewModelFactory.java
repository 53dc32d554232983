/*
 * Creates a PromotionViewModel from a dependency scope. Each constructor argument is obtained from
 * the scope by class. Name qualifiers built from the BACKGROUND_SCHEDULER, MAIN_SCHEDULER and
 * CAMPAIGN_ROOM_ID_BOX strings pick between candidates of the same class. The repository is
 * obtained through scope.c with SESSION_SCOPE. PromotionModule registers this object as the
 * creator for PromotionViewModel.
 */
package app.checkout.state;

import e.a.a.a.a.sms.CampaignPreferences;
import app.common.util.Box;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PromotionViewModelFactory extends n.u.c.k implements n.u.b.p {
    public static final PromotionViewModelFactory INSTANCE = new PromotionViewModelFactory();

    public PromotionViewModelFactory() {
        super(2);
    }

    @Override
    public Object f(Object obj, Object obj2) {
        i0.b.b.m.a scope = (i0.b.b.m.a) obj;
        i0.b.b.j.a parameters = (i0.b.b.j.a) obj2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        ErrorReporter errorReporter = (ErrorReporter) scope.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
        i0.b.b.k.b backgroundQualifier = n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER");
        // Both schedulers share one class, so only the qualifier tells them apart, and swapping
        // the two names would swap the threads the streams run on.
        e0.b.s backgroundScheduler = (e0.b.s) scope.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), backgroundQualifier, null);
        i0.b.b.k.b mainQualifier = n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER");
        e0.b.s mainThreadScheduler = (e0.b.s) scope.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), mainQualifier, null);
        NavigatorConfigurer navigatorConfigurer = (NavigatorConfigurer) scope.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null);
        // The repository is the only argument taken through SESSION_SCOPE instead of the given
        // scope, so it has to be available there when the view model is created.
        PromotionRepository promotionRepository = (PromotionRepository) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(PromotionRepository.class), null, null);
        i0.b.b.k.b boxQualifier = n.a.a.a.y0.m.o1.c.i0("CAMPAIGN_ROOM_ID_BOX");
        Box box = (Box) scope.b(Reflection.getOrCreateKotlinClass(Box.class), boxQualifier, null);
        CampaignPreferences campaignPreferences = (CampaignPreferences) scope.b(Reflection.getOrCreateKotlinClass(CampaignPreferences.class), null, null);
        return new PromotionViewModel(promotionRepository, box, campaignPreferences, errorReporter, backgroundScheduler, mainThreadScheduler, navigatorConfigurer);
    }
}
