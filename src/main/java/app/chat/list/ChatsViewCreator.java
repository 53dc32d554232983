/*
 * Factory lambda that builds a new ChatsAdapter each time it is invoked with a scope and a
 * parameter holder. The holder's value at index 0 is taken as the LayoutInflater and the value at
 * index 1 as the Function2 that opens a room, so callers must supply them in that order.
 */
package app.chat.list;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ChatsViewCreator extends Lambda implements Function2 {

    public static final ChatsViewCreator instance = new ChatsViewCreator();

    public ChatsViewCreator() {
        super(2);
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        final i0.b.b.m.a scope = new i0.b.b.m.a((org.koin.core.scope.Scope) p1);
        final i0.b.b.j.a it = (i0.b.b.j.a) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");

        final LayoutInflater inflater = (LayoutInflater) it.a(0, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        final Function2 roomOpenFunction = (Function2) it.a(1, Reflection.getOrCreateKotlinClass(Function2.class));

        // The adapter receives the room-open callback unchanged.
        return new ChatsAdapter(inflater, roomOpenFunction);
    }
}
