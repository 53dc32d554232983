/*
 * Builds a new FileMessageMapper from the FileExtensionResolver that scope.b returns for that type
 * with no qualifier.
 */
package app.di.definitions;

import app.common.util.FileExtensionResolver;
import app.chat.item.mapper.FileMessageMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ChatPresenterDefinition extends n.u.c.k implements n.u.b.p {
    public static final ChatPresenterDefinition INSTANCE = new ChatPresenterDefinition();

    public ChatPresenterDefinition() {
        super(2);
    }

    @Override // n.u.b.p
    public Object f(Object receiver, Object argument) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a parameters = (i0.b.b.j.a) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ShareProductDefinition passes the same FileExtensionResolver class to scope.b for its
        // FileHelper, with the same null qualifier and null third argument.
        return new FileMessageMapper((FileExtensionResolver) scope.b(Reflection.getOrCreateKotlinClass(FileExtensionResolver.class), null, null));
    }
}
