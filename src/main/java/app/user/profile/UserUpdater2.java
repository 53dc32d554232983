/*
 * Maps the current user to a profile update: passes the user, its birthday, input, its zip code
 * and its email to copyWithOverrides, then returns what updateConsumerProfile gives back for that
 * result.
 */
package app.user.profile;

import kotlin.jvm.internal.Intrinsics;

public final class UserUpdater2<T, R> implements e0.b.b0.i {
    public final UserProfileManager repository;
    public final String input;

    public UserUpdater2(UserProfileManager userProfileManager, String str) {
        this.repository = userProfileManager;
        this.input = str;
    }

    @Override // e0.b.b0.i
    public Object apply(Object obj) {
        Contact.CurrentUser currentUser = (Contact.CurrentUser) obj;
        Intrinsics.checkNotNullParameter(currentUser, "currentUser");
        UserProfileManager repository = this.repository;
        return repository.updateConsumerProfile(repository.copyWithOverrides(currentUser, currentUser.birthday, this.input, currentUser.zipCode, currentUser.email));
    }
}
