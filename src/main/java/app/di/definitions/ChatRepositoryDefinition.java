/*
 * Builds a new ProductReplyMapper from a PriceTranslations and a CurrencyLookup, each obtained
 * from scope.b by type with no qualifier.
 */
package app.di.definitions;

import app.chat.item.mapper.ProductReplyMapper;
import app.common.util.CurrencyLookup;
import app.view.layout.PriceTranslations;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ChatRepositoryDefinition extends n.u.c.k implements n.u.b.p {
    public static final ChatRepositoryDefinition INSTANCE = new ChatRepositoryDefinition();

    public ChatRepositoryDefinition() {
        super(2);
    }

    @Override // n.u.b.p
    public Object f(Object receiver, Object argument) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a parameters = (i0.b.b.j.a) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Argument order matters: PriceTranslations first, CurrencyLookup second.
        // ChatSyncDefinition asks scope.b for PriceTranslations with the same arguments, and
        // ShareDataDefinition builds a CurrencyLookupImpl.
        return new ProductReplyMapper((PriceTranslations) scope.b(Reflection.getOrCreateKotlinClass(PriceTranslations.class), null, null), (CurrencyLookup) scope.b(Reflection.getOrCreateKotlinClass(CurrencyLookup.class), null, null));
    }
}
