/*
 * Bound function reference that converts a ConsumerProfile to a CurrentUser. Each invoke casts
 * this.receiver back to UserProfileManager and calls toCurrentUser on it, so the manager passed to
 * the constructor is the one used every time.
 */
package app.user.profile;

import app.checkout3.ConsumerProfile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentUserMapper extends n.u.c.i implements Function1<ConsumerProfile, Contact.CurrentUser> {

    public CurrentUserMapper(UserProfileManager userProfileManager) {
        super(1, userProfileManager, UserProfileManager.class, "toCurrentUser", "toCurrentUser(Lcom/evdedex/maven/android/services/ConsumerProfile;)Lcom/evdedex/maven/android/source/user/User$CurrentUser;", 0);
    }

    @Override
    public Contact.CurrentUser invoke(ConsumerProfile consumerProfile) {
        ConsumerProfile consumerProfile2 = consumerProfile;
        return UserProfileManager.toCurrentUser((UserProfileManager) this.receiver, consumerProfile2);
    }
}
