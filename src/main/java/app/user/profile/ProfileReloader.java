/*
 * Mapping step that ignores its input and returns the manager's fetchConsumerInfo result, so each
 * upstream item triggers a fresh profile fetch.
 */
package app.user.profile;

import io.reactivex.functions.Function;

public final class ProfileReloader<T, R> implements Function {
    public final UserProfileManager listener;

    public ProfileReloader(UserProfileManager updateListener) {
        this.listener = updateListener;
    }

    @Override
    public Object apply(Object obj) {
        return this.listener.fetchConsumerInfo();
    }
}
