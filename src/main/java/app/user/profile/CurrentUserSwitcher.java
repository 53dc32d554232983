package app.user.profile;

import io.reactivex.functions.Function;

/**
 * Applies this value as one override on a copy of the user and returns the profile update for it.
 * All other override arguments are null.
 */
public final class CurrentUserSwitcher<T, R> implements Function {
    public final String value;
    public final UserProfileManager manager;

    public CurrentUserSwitcher(UserProfileManager userProfileManager, String str) {
        this.manager = userProfileManager;
        this.value = str;
    }

    @Override
    public Object apply(Object obj) {
        User.CurrentUser currentUser = (User.CurrentUser) obj;
        UserProfileManager userProfileManager = this.manager;
        return UserProfileManager.updateConsumerProfile(userProfileManager, UserProfileManager.copyWithOverrides(userProfileManager, currentUser, null, null, this.value, null, 11));
    }
}
