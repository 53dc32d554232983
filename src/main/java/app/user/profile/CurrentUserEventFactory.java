/*
 * Function object that wraps a CurrentUser in a LatestUser action and is exposed as one shared
 * INSTANCE. CurrentUserReducer treats a LatestUser action as a full replacement of the current
 * user state.
 */
package app.user.profile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentUserEventFactory extends n.u.c.i implements Function1<Contact.CurrentUser, UserAction.LatestUser> {
    public static final CurrentUserEventFactory INSTANCE = new CurrentUserEventFactory();

    public CurrentUserEventFactory() {
        super(1, UserAction.LatestUser.class, "<init>", "<init>(Lcom/evdedex/maven/android/source/user/User$CurrentUser;)V", 0);
    }

    @Override
    public UserAction.LatestUser invoke(Contact.CurrentUser currentUser) {
        Contact.CurrentUser currentUser2 = currentUser;
        return new UserAction.LatestUser(currentUser2);
    }
}
