package app.di.definitions;

import app.checkout3.MavenService;
import app.session.credentials.LoginRepository;
import kotlin.jvm.internal.Intrinsics;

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
        // LoginRepository receives the MavenService requested by type with no qualifier. Each call
        // to f builds a new LoginRepository.
        return new LoginRepository((MavenService) scope.b(n.u.c.v_2.a(MavenService.class), null, null));
    }
}
