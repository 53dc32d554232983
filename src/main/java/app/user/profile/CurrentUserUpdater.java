package app.user.profile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reducer that builds a user copy holding the refresher's string value. All other override
 * arguments are null.
 */
public final class CurrentUserUpdater extends Lambda implements Function1<User.CurrentUser, User.CurrentUser> {
    public final CurrentUserRefresher refresher;

    public CurrentUserUpdater(CurrentUserRefresher currentUserRefresher) {
        super(1);
        this.refresher = currentUserRefresher;
    }

    @Override
    public User.CurrentUser invoke(User.CurrentUser currentUser) {
        User.CurrentUser currentUser2 = currentUser;
        return ((User.CurrentUser) null).copy(currentUser2, null, null, null, null, null, null, null, null, this.refresher.value, null, 767);
    }
}
