/*
 * Works as a one-argument function that casts its value to ConsumerProfile, null-checks it and
 * passes it, with g_2 cast to UserProfileManager, to UserProfileManager.toCurrentUser.
 */
package app.user.profile;

import app.checkout3.ConsumerProfile;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.i;

public final class CurrentUserMapper2 extends i implements l {
    public CurrentUserMapper2(UserProfileManager userProfileManager) {
        super(1, userProfileManager, UserProfileManager.class, "toCurrentUser", "toCurrentUser(Lcom/evdedex/maven/android/services/ConsumerProfile;)Lcom/evdedex/maven/android/source/user/User$CurrentUser;", 0);
    }

    @Override
    public Object invoke(Object o) {
        // A non-ConsumerProfile argument fails this cast first; a null passes the cast and then
        // fails the check below.
        ConsumerProfile consumerProfile = (ConsumerProfile) o;
        Intrinsics.checkNotNullParameter(consumerProfile, "p1");
        return UserProfileManager.toCurrentUser((UserProfileManager) this.g_2, consumerProfile);
    }
}
