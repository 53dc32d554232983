/*
 * Builds PaymentRepository for CheckoutModule's definition. invoke builds an i0.b.b.m.a from the
 * Koin Scope it receives and calls b on it three times, for a CheckoutApi, a CampaignPreferences
 * and a Scheduler. It then passes the three cast results to the constructor in that order.
 */
package app.checkout2;

import app.checkout3.CheckoutApi;
import e.a.a.a.a.sms.CampaignPreferences;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentRepositoryFactory extends Lambda implements Function2 {
    public static final PaymentRepositoryFactory INSTANCE = new PaymentRepositoryFactory();

    @Override
    public Object invoke(Object scopeArg, Object parameters) {
        i0.b.b.m.a scope = new i0.b.b.m.a((org.koin.core.scope.Scope) scopeArg);
        CheckoutApi paymentService = (CheckoutApi) scope.b(Reflection.getOrCreateKotlinClass(CheckoutApi.class),
                null, null);
        CampaignPreferences campaignPreferences = (CampaignPreferences) scope.b(
                Reflection.getOrCreateKotlinClass(CampaignPreferences.class), null, null);
        // The Scheduler request is the only one given a qualifier, built from the string
        // BACKGROUND_SCHEDULER; the other two pass null.
        i0.b.b.k.b backgroundSchedulerQualifier = n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER");
        Scheduler backgroundScheduler = (Scheduler) scope.b(Reflection.getOrCreateKotlinClass(Scheduler.class),
                backgroundSchedulerQualifier, null);
        return new PaymentRepository(paymentService, campaignPreferences, backgroundScheduler);
    }

    public PaymentRepositoryFactory() {
        super(2);
    }
}
