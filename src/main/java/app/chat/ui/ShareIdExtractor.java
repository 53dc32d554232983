/*
 * Maps the current user to its name; ProductItem.shareProduct applies it to the user stream before
 * the ShareIdPredicate test.
 */
package app.chat.ui;

import app.user.profile.Contact.CurrentUser;

import io.reactivex.functions.Function;

public final class ShareIdExtractor<T, R> implements Function {
    public static final ShareIdExtractor INSTANCE = new ShareIdExtractor<>();

    @Override
    public Object apply(final Object o) {
        final CurrentUser it = (CurrentUser) o;
        return it.name;
    }
}
