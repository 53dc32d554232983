/*
 * Mapping step that builds an override copy of the incoming CurrentUser, passing its own birthday,
 * gender and email together with the stored value. It returns whatever updateConsumerProfile gives
 * for that copy. The emitted item must be a CurrentUser or the cast fails.
 */
package app.user.profile;

import io.reactivex.functions.Function;

public final class CurrentUserSwitcher<T, R> implements Function {
    public final String value;
    public final UserProfileManager manager;

    public CurrentUserSwitcher(UserProfileManager userProfileManager, String str) {
        this.manager = userProfileManager;
        this.value = str;
    }

    @Override
    public Object apply(Object obj) {
        Contact.CurrentUser currentUser = (Contact.CurrentUser) obj;
        UserProfileManager userProfileManager = this.manager;
        return userProfileManager.updateConsumerProfile(userProfileManager.copyWithOverrides(currentUser, currentUser.birthday, currentUser.gender, this.value, currentUser.email));
    }
}
