/*
 * Builds a new StructuredContentMapper around the Gson that scope.b returns for Gson's Kotlin
 * class with no qualifier.
 */
package app.di.definitions;

import app.chat.item.mapper.StructuredContentMapper;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ChatApiDefinition extends n.u.c.k implements n.u.b.p {
    public static final ChatApiDefinition INSTANCE = new ChatApiDefinition();

    public ChatApiDefinition() {
        super(2);
    }

    @Override // n.u.b.p
    public Object f(Object receiver, Object argument) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a parameters = (i0.b.b.j.a) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Among these definitions, GsonDefinition is the one that builds a Gson, registering
        // adapters for Date and ProductActivity.
        return new StructuredContentMapper((Gson) scope.b(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
