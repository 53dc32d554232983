/*
 * Combines the n.a.a.a.y0.m.o1.c.d(scope) result with a FileExtensionResolver from scope.b,
 * requested by type with no qualifier, as the two constructor arguments.
 */
package app.di.definitions;

import app.common.util.FileExtensionResolver;
import app.common.util.FileHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a FileHelper; ShareServiceDefinition requests a FileHelper by type to build its
 * CompressionUtils.
 */
public final class ShareProductDefinition extends n.u.c.k implements n.u.b.p {
    public static final ShareProductDefinition INSTANCE = new ShareProductDefinition();

    public ShareProductDefinition() {
        super(2);
    }

    @Override // n.u.b.p
    public Object f(Object receiver, Object argument) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a parameters = (i0.b.b.j.a) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The n.a.a.a.y0.m.o1.c.d value goes first and the resolver second; the null checks above
        // run before either is obtained.
        return new FileHelper(n.a.a.a.y0.m.o1.c.d(scope), (FileExtensionResolver) scope.b(Reflection.getOrCreateKotlinClass(FileExtensionResolver.class), null, null));
    }
}
