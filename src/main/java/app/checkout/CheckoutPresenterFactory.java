/*
 * Builds a CheckoutPresenter from four dependencies, each requested by Kotlin class: CheckoutStore
 * from the scope named by ScopeHolder.scopeId, and the request factory, PaymentRepository and
 * CheckoutPaymentApi from the receiving scope. The parameters argument is only null-checked.
 */
package app.checkout;

import app.checkout.rx.CheckoutPresenter;
import app.checkout2.PaymentRepository;
import app.purchase.checkout.CheckoutPaymentApi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CheckoutPresenterFactory extends n.u.c.k implements n.u.b.p {
    public static final CheckoutPresenterFactory INSTANCE = new CheckoutPresenterFactory();

    public CheckoutPresenterFactory() {
        super(2);
    }

    @Override
    public Object f(Object obj, Object obj2) {
        i0.b.b.m.a scope = (i0.b.b.m.a) obj;
        i0.b.b.j.a parameters = (i0.b.b.j.a) obj2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ScopeHolder.scopeId is set by ScopeHolder.openScope; before that it is null and
        // checkNotNull below throws, so the purchase scope must be opened before this factory
        // runs.
        ScopeHolder scopeHolder = (ScopeHolder) scope.b(Reflection.getOrCreateKotlinClass(ScopeHolder.class), null, null);
        String scopeId = scopeHolder.scopeId;
        Intrinsics.checkNotNull(scopeId);
        // The store comes from the named scope, not from the receiving one.
        CheckoutStore checkoutStore = (CheckoutStore) scope.c(scopeId).b(Reflection.getOrCreateKotlinClass(CheckoutStore.class), null, null);
        CheckoutRequestFactory requestFactory = (CheckoutRequestFactory) scope.b(Reflection.getOrCreateKotlinClass(CheckoutRequestFactory.class), null, null);
        PaymentRepository paymentRepository = (PaymentRepository) scope.b(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null);
        CheckoutPaymentApi paymentApi = (CheckoutPaymentApi) scope.b(Reflection.getOrCreateKotlinClass(CheckoutPaymentApi.class), null, null);
        return new CheckoutPresenter(checkoutStore, requestFactory, paymentRepository, paymentApi);
    }
}
