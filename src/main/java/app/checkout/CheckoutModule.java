/*
 * Supplies two definitions for the scope set passed to invoke: CheckoutStore built by
 * CheckoutViewModelFactory, and CheckoutRepository built by CheckoutPresenterFactory. Both are
 * marked Single, share the set's qualifier and the n.r.m.f value, and are handed one after the
 * other, with scopeSet.b, to c.b.
 */
package app.checkout;

import app.checkout.rx.CheckoutRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CheckoutModule extends n.u.c.k implements n.u.b.l {
    public static final CheckoutModule INSTANCE = new CheckoutModule();

    public CheckoutModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        i0.b.c.a scopeSet = (i0.b.c.a) obj;
        Intrinsics.checkNotNullParameter(scopeSet, "$receiver");
        CheckoutViewModelFactory checkoutViewModelFactory = CheckoutViewModelFactory.INSTANCE;
        i0.b.b.f.d storeOptions = new i0.b.b.f.d(false, false, false, 4);
        i0.b.b.k.a storeQualifier = scopeSet.a;
        n.r.m storeSecondaryTypes = n.r.m.f;
        // Single definition of CheckoutStore within the scope.
        i0.b.b.f.a storeDefinition = new i0.b.b.f.a<>(storeQualifier, Reflection.getOrCreateKotlinClass(CheckoutStore.class), null, checkoutViewModelFactory, i0.b.b.f.c.Single, storeSecondaryTypes, storeOptions, null, 128);
        n.a.a.a.y0.m.o1.c.b(scopeSet.b, storeDefinition);
        // This definition is keyed by CheckoutRepository, yet its factory returns a
        // CheckoutPresenter, which reads the CheckoutStore of the scope named by
        // ScopeHolder.scopeId.
        CheckoutPresenterFactory checkoutPresenterFactory = CheckoutPresenterFactory.INSTANCE;
        i0.b.b.f.d repositoryOptions = new i0.b.b.f.d(false, false, false, 4);
        i0.b.b.k.a repositoryQualifier = scopeSet.a;
        n.r.m repositorySecondaryTypes = n.r.m.f;
        // Single definition of CheckoutRepository within the scope.
        i0.b.b.f.a repositoryDefinition = new i0.b.b.f.a<>(repositoryQualifier, Reflection.getOrCreateKotlinClass(CheckoutRepository.class), null, checkoutPresenterFactory, i0.b.b.f.c.Single, repositorySecondaryTypes, repositoryOptions, null, 128);
        n.a.a.a.y0.m.o1.c.b(scopeSet.b, repositoryDefinition);
        // Returns Unit; all the work is in the two calls above.
        return kotlin.Unit.INSTANCE;
    }
}
