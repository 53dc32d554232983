package app.checkout;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScopeHolder {
    public String scopeId;
    public final String scopeName;
    public HashMap<String, i0.b.b.m.a> scopes;

    public ScopeHolder() {
        Intrinsics.checkNotNullParameter("PURCHASE_SCOPE", "scopeName");
        this.scopeName = "PURCHASE_SCOPE";
        this.scopes = new HashMap<>();
    }

    /**
     * Throws IllegalStateException if no KoinApplication has been started. Otherwise returns true
     * when the lookup for id is non-null.
     */
    public final boolean hasScope(String id) {
        org.koin.core.Koin koinApplication = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
        if (koinApplication == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return koinApplication.getScopeOrNull(id) != null;
    }

    /**
     * Makes the purchase scope exist: Koin's scope with id and qualifier scopeName is created
     * unless it already is, kept in scopes, and named by scopeId, through which the purchase
     * screens look up their CheckoutStore and CheckoutRepository.
     */
    public final i0.b.b.m.a openScope() {
        org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        i0.b.b.m.a scope = i0.b.b.m.a.of(koin.getOrCreateScope(scopeName, org.koin.core.qualifier.QualifierKt.named(scopeName), null));
        scopes.put(scopeName, scope);
        scopeId = scopeName;
        return scope;
    }
}
