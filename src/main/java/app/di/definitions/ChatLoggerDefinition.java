/*
 * Builds a new IntentActionMapper without consulting the scope; the receiver and argument are
 * null-checked and then unused.
 */
package app.di.definitions;

import app.message.mapper.intent.IntentActionMapper;
import kotlin.jvm.internal.Intrinsics;

public final class ChatLoggerDefinition extends n.u.c.k implements n.u.b.p {
    public static final ChatLoggerDefinition INSTANCE = new ChatLoggerDefinition();

    public ChatLoggerDefinition() {
        super(2);
    }

    @Override // n.u.b.p
    public Object f(Object receiver, Object argument) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a parameters = (i0.b.b.j.a) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call constructs a fresh mapper; the definition keeps no instance of its own.
        return new IntentActionMapper();
    }
}
