/*
 * Builds a new CurrencyLookupImpl with no dependencies; the scope and parameters are only
 * null-checked.
 */
package app.di.definitions;

import app.common.util.CurrencyLookupImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShareDataDefinition extends n.u.c.k implements n.u.b.p {
    public static final ShareDataDefinition INSTANCE = new ShareDataDefinition();

    public ShareDataDefinition() {
        super(2);
    }

    @Override // n.u.b.p
    public Object f(Object receiver, Object argument) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a parameters = (i0.b.b.j.a) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ChatRepositoryDefinition requests a CurrencyLookup by type for its ProductReplyMapper.
        return new CurrencyLookupImpl();
    }
}
