/*
 * Builds PurchaseDependencies from a PaymentRepository in the receiving scope and a CheckoutStore
 * from a second scope whose id is read from the ScopeHolder at call time. The holder must already
 * carry an id, and a scope with that id must exist, before this definition is resolved.
 */
package app.di.definitions;

import app.checkout.CheckoutStore;
import app.checkout.ScopeHolder;
import app.purchase.flow.PurchaseDependencies;
import app.checkout2.PaymentRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ReportProviderFactory extends Lambda implements Function2 {
    public static final app.di.definitions.ReportProviderFactory INSTANCE = new app.di.definitions.ReportProviderFactory();

    public ReportProviderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        PaymentRepository paymentRepository = (PaymentRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null);
        ScopeHolder scopeHolder = (ScopeHolder) scope.get(Reflection.getOrCreateKotlinClass(ScopeHolder.class), null, null);
        // The id is read on every resolution, so once the holder names another scope, later
        // results get that scope's store.
        String scopeId = scopeHolder.scopeId;
        // A null id throws NullPointerException here, before getScope is ever called with it.
        Intrinsics.checkNotNull(scopeId);
        // The checkout store is resolved from the scope whose id the holder keeps
        return new PurchaseDependencies(paymentRepository, (CheckoutStore) scope.getScope(scopeId).get(Reflection.getOrCreateKotlinClass(CheckoutStore.class), null, null));
    }
}
