/*
 * Two kinds of user-state actions share this base: LatestUser carries a whole CurrentUser, and
 * UserReducerAction carries a function that derives a new CurrentUser from the current one. Both
 * define equality, hashing and toString over their single field.
 */
package app.user.profile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import n.u.c.f;

public abstract class UserAction {

    public static final class LatestUser extends UserAction {
        public final Contact.CurrentUser user;

        public LatestUser(Contact.CurrentUser currentUser) {
            super(null);
            Intrinsics.checkNotNullParameter(currentUser, "user");
            this.user = currentUser;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof LatestUser) && Intrinsics.areEqual(this.user, ((LatestUser) obj).user);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The constructor rejects null, so instances built there always hash as their user.
            Contact.CurrentUser currentUser = this.user;
            if (currentUser != null) {
                return currentUser.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("LatestUser(user=");
            builder.append(this.user);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class UserReducerAction extends UserAction {
        public final Function1<Contact.CurrentUser, Contact.CurrentUser> reducer;

        public UserReducerAction(Function1<? super Contact.CurrentUser, Contact.CurrentUser> reducer) {
            super(null);
            Intrinsics.checkNotNullParameter(reducer, "reducer");
            // The cast drops the wildcard; a function accepting any supertype of CurrentUser can
            // still take a CurrentUser, and its result is already a CurrentUser.
            this.reducer = (Function1<Contact.CurrentUser, Contact.CurrentUser>) reducer;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Reducers compare with their own equals, so two distinct function objects doing
                // the same work are equal only if their class says so.
                return (obj instanceof UserReducerAction) && Intrinsics.areEqual(this.reducer, ((UserReducerAction) obj).reducer);
            }
            return true;
        }

        @Override
        public int hashCode() {
            Function1<Contact.CurrentUser, Contact.CurrentUser> reducer = this.reducer;
            return reducer != null ? reducer.hashCode() : 0;
        }

        @Override
        public String toString() {
            // The printed label is "UserReducer(", not the class name.
            StringBuilder builder = new StringBuilder("UserReducer(reducer=");
            builder.append(this.reducer);
            builder.append(")");
            return builder.toString();
        }
    }

    public UserAction() {
    }

    /**
     * The marker argument is ignored; both subclasses pass null here.
     */
    public UserAction(f marker) {
    }
}
