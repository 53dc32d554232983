/*
 * Creates a PurchaseCheckoutViewModel from the scope passed as f's first argument through one
 * shared instance. The ScopeHolder's id is read first. The repository and store are resolved
 * through that id, and the error reporter, the two qualified schedulers and the navigator
 * configurer are resolved from the scope directly.
 */
package app.purchase.checkout;

import app.checkout.CheckoutStore;
import app.checkout.ScopeHolder;
import app.checkout.rx.CheckoutRepository;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a PurchaseCheckoutViewModel from the scope. The checkout store and repository come from
 * the purchase scope whose id ScopeHolder holds.
 */
public final class GiftCardViewModelDefinition extends n.u.c.k implements n.u.b.p
{
    public static final GiftCardViewModelDefinition INSTANCE = new GiftCardViewModelDefinition();

    public GiftCardViewModelDefinition() {
        super(2);
    }

    @Override
    public Object f(final Object o, final Object o1) {
        final i0.b.b.m.a scope = (i0.b.b.m.a) o;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter((i0.b.b.j.a) o1, "it");
        // The id must be read before the repository and store, since both are resolved through it.
        // checkNotNull throws if the holder has no id, so this cannot run before a purchase scope
        // id is set.
        final String scopeId = ((ScopeHolder) scope.b(Reflection.getOrCreateKotlinClass(ScopeHolder.class), null, null)).scopeId;
        Intrinsics.checkNotNull(scopeId);
        final CheckoutRepository checkoutRepository = (CheckoutRepository) scope.c(scopeId).b(Reflection.getOrCreateKotlinClass(CheckoutRepository.class), null, null);
        final CheckoutStore checkoutStore = (CheckoutStore) scope.c(scopeId).b(Reflection.getOrCreateKotlinClass(CheckoutStore.class), null, null);
        final ErrorReporter errorReporter = (ErrorReporter) scope.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
        // Both schedulers have the same type and are told apart only by their qualifier strings,
        // so each qualifier must stay paired with the constructor argument it feeds.
        final e0.b.s backgroundScheduler = (e0.b.s) scope.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER"), null);
        final e0.b.s mainScheduler = (e0.b.s) scope.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER"), null);
        final NavigatorConfigurer navigatorConfigurer = (NavigatorConfigurer) scope.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null);
        return new PurchaseCheckoutViewModel(checkoutRepository, checkoutStore, errorReporter, backgroundScheduler, mainScheduler, navigatorConfigurer);
    }
}
