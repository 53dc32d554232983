/*
 * Builds a new ChatItemMapper from five stores obtained from scope.b by type with no qualifier.
 * MessageStore, UserStore, ThreadStore and RoomStore are each built by CacheHandlerDefinition,
 * ChatCacheDefinition, ChatFileDefinition and DefaultCacheDefinition in turn.
 */
package app.di.definitions;

import app.chat.item.mapper.MessageStore;
import app.chat.item.mapper.PollStore;
import app.chat.item.mapper.RoomStore;
import app.chat.item.mapper.ThreadStore;
import app.chat.item.mapper.UserStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ChatUseCaseDefinition extends n.u.c.k implements n.u.b.p {
    public static final ChatUseCaseDefinition INSTANCE = new ChatUseCaseDefinition();

    public ChatUseCaseDefinition() {
        super(2);
    }

    @Override // n.u.b.p
    public Object f(Object receiver, Object argument) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a parameters = (i0.b.b.j.a) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Stores are requested in constructor order PollStore, ThreadStore, MessageStore,
        // UserStore, RoomStore; Java evaluates the arguments left to right, so if the PollStore
        // request throws, none of the others is made.
        return new app.chat.item.mapper.ChatItemMapper((PollStore) scope.b(Reflection.getOrCreateKotlinClass(PollStore.class), null, null), (ThreadStore) scope.b(Reflection.getOrCreateKotlinClass(ThreadStore.class), null, null), (MessageStore) scope.b(Reflection.getOrCreateKotlinClass(MessageStore.class), null, null), (UserStore) scope.b(Reflection.getOrCreateKotlinClass(UserStore.class), null, null), (RoomStore) scope.b(Reflection.getOrCreateKotlinClass(RoomStore.class), null, null));
    }
}
