/*
 * Creates the CheckoutStoreImpl for a scope: UserProfileManager comes from what scope.c returns
 * for SESSION_SCOPE, while PriceTranslations and PaymentRepository are requested from the
 * receiving scope itself.
 */
package app.checkout;

import app.checkout2.PaymentRepository;
import app.user.profile.UserProfileManager;
import app.view.layout.PriceTranslations;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CheckoutViewModelFactory extends n.u.c.k implements n.u.b.p {
    public static final CheckoutViewModelFactory INSTANCE = new CheckoutViewModelFactory();

    public CheckoutViewModelFactory() {
        super(2);
    }

    @Override
    public Object f(Object obj, Object obj2) {
        i0.b.b.m.a scope = (i0.b.b.m.a) obj;
        i0.b.b.j.a parameters = (i0.b.b.j.a) obj2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The three lookups run in argument order, UserProfileManager first, and a lookup that
        // throws stops construction before any CheckoutStoreImpl exists.
        return new CheckoutStoreImpl((UserProfileManager) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null), (PriceTranslations) scope.b(Reflection.getOrCreateKotlinClass(PriceTranslations.class), null, null), (PaymentRepository) scope.b(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null));
    }
}
