/*
 * Maps each current-user emission to the Avatar state, keeping just the name and avatar URL.
 * FeedViewModel then filters out consecutive equal states before binding.
 */
package app.feed;

import app.user.profile.Contact;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class UserStateMapper<T, R> implements Function<Contact.CurrentUser, FeedState.Avatar> {
    public static final UserStateMapper INSTANCE = new UserStateMapper<>();

    @Override
    public final FeedState.Avatar apply(Contact.CurrentUser user) {
        Intrinsics.checkNotNullParameter(user, "it");

        return new FeedState.Avatar(user.name, user.avatarUrl);
    }
}
