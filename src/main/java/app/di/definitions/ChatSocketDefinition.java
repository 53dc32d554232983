/*
 * Builds a new LoginRepository from the MavenService that scope.b returns for that type with no
 * qualifier.
 */
package app.di.definitions;

import app.checkout3.MavenService;
import app.session.credentials.LoginRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ChatSocketDefinition extends n.u.c.k implements n.u.b.p {
    public static final ChatSocketDefinition INSTANCE = new ChatSocketDefinition();

    public ChatSocketDefinition() {
        super(2);
    }

    @Override // n.u.b.p
    public Object f(Object receiver, Object argument) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a parameters = (i0.b.b.j.a) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The MavenService is requested again on every call to f, and the null checks above run
        // first, so a null receiver throws before scope.b is reached.
        return new LoginRepository((MavenService) scope.b(Reflection.getOrCreateKotlinClass(MavenService.class), null, null));
    }
}
