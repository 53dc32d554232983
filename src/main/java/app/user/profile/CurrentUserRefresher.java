/*
 * Consumer that ignores the emitted value and dispatches a CurrentUserUpdater to the manager, so
 * the current user is rebuilt with the stored value after each emission.
 */
package app.user.profile;

import io.reactivex.functions.Consumer;

public final class CurrentUserRefresher<T> implements Consumer {
    public final String value;
    public final UserProfileManager manager;

    public CurrentUserRefresher(UserProfileManager userProfileManager, String str) {
        this.manager = userProfileManager;
        this.value = str;
    }

    @Override
    public void accept(Object obj) {
        this.manager.dispatchReducer(new CurrentUserUpdater(this));
    }
}
