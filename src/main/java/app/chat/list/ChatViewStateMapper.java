/*
 * Maps the current user's profile to the chat list's Avatar state, copying name and avatarUrl. The
 * shared instance is applied through map in ChatsViewModel.
 */
package app.chat.list;

import app.user.profile.Contact;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ChatViewStateMapper<T, R> implements Function<Contact.CurrentUser, ChatListContent.Avatar> {

    public static final ChatViewStateMapper instance = new ChatViewStateMapper();

    @Override
    public ChatListContent.Avatar apply(final Contact.CurrentUser it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChatListContent.Avatar(it.name, it.avatarUrl);
    }
}
