/*
 * Builds a new MessageStore with no dependencies; the scope and parameters are only null-checked.
 */
package app.di.definitions;

import app.chat.item.mapper.MessageStore;
import kotlin.jvm.internal.Intrinsics;

public final class CacheHandlerDefinition extends n.u.c.k implements n.u.b.p {
    public static final CacheHandlerDefinition INSTANCE = new CacheHandlerDefinition();

    public CacheHandlerDefinition() {
        super(2);
    }

    @Override // n.u.b.p
    public Object f(Object receiver, Object argument) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a parameters = (i0.b.b.j.a) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ChatUseCaseDefinition requests a MessageStore by type when it builds its ChatItemMapper.
        return new MessageStore();
    }
}
