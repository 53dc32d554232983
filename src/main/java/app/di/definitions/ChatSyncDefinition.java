/*
 * Builds a new ProductCardMapper from a Gson and a PriceTranslations, both obtained from scope.b
 * by type with no qualifier.
 */
package app.di.definitions;

import app.chat.item.mapper.ProductCardMapper;
import app.view.layout.PriceTranslations;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ChatSyncDefinition extends n.u.c.k implements n.u.b.p {
    public static final ChatSyncDefinition INSTANCE = new ChatSyncDefinition();

    public ChatSyncDefinition() {
        super(2);
    }

    @Override // n.u.b.p
    public Object f(Object receiver, Object argument) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a parameters = (i0.b.b.j.a) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Gson is the first constructor argument and PriceTranslations the second;
        // ChatRepositoryDefinition requests PriceTranslations the same way for its
        // ProductReplyMapper.
        return new ProductCardMapper((Gson) scope.b(Reflection.getOrCreateKotlinClass(Gson.class), null, null), (PriceTranslations) scope.b(Reflection.getOrCreateKotlinClass(PriceTranslations.class), null, null));
    }
}
