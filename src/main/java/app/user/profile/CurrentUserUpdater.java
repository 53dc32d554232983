/*
 * Reducer lambda that returns a copy of the current user built through copy$default. The only
 * argument it supplies is the refresher's value; every other argument is null. It reads
 * refresher.value when invoked, not when constructed.
 */
package app.user.profile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CurrentUserUpdater extends Lambda<Contact.CurrentUser> implements Function1<Contact.CurrentUser, Contact.CurrentUser> {
    public final CurrentUserRefresher refresher;

    public CurrentUserUpdater(CurrentUserRefresher currentUserRefresher) {
        super(1);
        this.refresher = currentUserRefresher;
    }

    @Override
    public Contact.CurrentUser invoke(Contact.CurrentUser currentUser) {
        Contact.CurrentUser currentUser2 = currentUser;
        return Contact.CurrentUser.copy$default(currentUser2, null, null, null, null, null, null, null, null, this.refresher.value, null, 767);
    }
}
