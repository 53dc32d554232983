/*
 * Builds a new CompressionUtils from the n.a.a.a.y0.m.o1.c.d(scope) result and the FileHelper that
 * scope.b returns by type with no qualifier.
 */
package app.di.definitions;

import app.common.util.FileHelper;
import app.common.util.CompressionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ShareServiceDefinition extends n.u.c.k implements n.u.b.p {
    public static final ShareServiceDefinition INSTANCE = new ShareServiceDefinition();

    public ShareServiceDefinition() {
        super(2);
    }

    @Override // n.u.b.p
    public Object f(Object receiver, Object argument) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a parameters = (i0.b.b.j.a) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The n.a.a.a.y0.m.o1.c.d(scope) result is the first argument and the FileHelper the
        // second; a null receiver or argument throws before either is computed.
        return new CompressionUtils(n.a.a.a.y0.m.o1.c.d(scope), (FileHelper) scope.b(Reflection.getOrCreateKotlinClass(FileHelper.class), null, null));
    }
}
