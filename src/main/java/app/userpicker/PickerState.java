/*
 * Picker view states, each holding one value: whether the denied text shows, the picked users, the
 * list rows, and whether the picker shows. Each subtype has value equality on its single field, a
 * hash code consistent with that, and a labelled string form. Each subtype calls the base
 * constructor that takes a marker, passing null, and that constructor ignores it.
 */
package app.userpicker;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class PickerState {

    public static final class DeniedTextState extends PickerState {
        public final boolean isVisible;

        public DeniedTextState(boolean isVisible) {
            // null chooses the marker constructor, which does nothing with it.
            super(null);
            this.isVisible = isVisible;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Only another DeniedTextState with the same flag is equal.
                return (obj instanceof DeniedTextState) && this.isVisible == ((DeniedTextState) obj).isVisible;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The result is 1 for true and 0 for false, so equal states hash alike.
            boolean visible = this.isVisible;
            if (visible) {
                return 1;
            }
            return visible ? 1 : 0;
        }

        @Override
        public String toString() {
            // The label in the string is ContactsDeniedText, not the class name.
            return e.d.a.a.a.u(e.d.a.a.a.z("ContactsDeniedText(isVisible="), this.isVisible, ")");
        }
    }

    public static final class PickedUsersState extends PickerState {
        public final List<PickedUserItem> pickedUsers;

        public PickedUsersState(List<PickedUserItem> pickedUsers) {
            super(null);
            Intrinsics.checkNotNullParameter(pickedUsers, "pickedUsers");
            // The list is kept as given rather than copied, so later changes the caller makes to
            // it show through this state.
            this.pickedUsers = pickedUsers;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // List equality compares the items in order using PickedUserItem.equals, so the
                // same users in a different order are not equal.
                return (obj instanceof PickedUsersState) && Intrinsics.areEqual(this.pickedUsers, ((PickedUsersState) obj).pickedUsers);
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<PickedUserItem> list = this.pickedUsers;
            if (list != null) {
                // The list's hash depends on its items in order, matching equals.
                return list.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return e.d.a.a.a.t(e.d.a.a.a.z("PickedUsers(pickedUsers="), this.pickedUsers, ")");
        }
    }

    public static final class UsersState extends PickerState {
        public final List<ContactItem> users;

        public UsersState(List<? extends ContactItem> users) {
            super(null);
            Intrinsics.checkNotNullParameter(users, "users");
            // The wildcard list is cast and stored as the same reference, so nothing is copied.
            this.users = (List<ContactItem>) users;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // As with picked users, equal means the same rows in the same order.
                return (obj instanceof UsersState) && Intrinsics.areEqual(this.users, ((UsersState) obj).users);
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<ContactItem> list = this.users;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // The label is Users, not UsersState.
            return e.d.a.a.a.t(e.d.a.a.a.z("Users(users="), this.users, ")");
        }
    }

    public static final class VisibilityState extends PickerState {
        public final boolean show;

        public VisibilityState(boolean show) {
            super(null);
            this.show = show;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof VisibilityState) && this.show == ((VisibilityState) obj).show;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // This also yields 1 for true and 0 for false.
            boolean shown = this.show;
            if (shown) {
                return 1;
            }
            return shown ? 1 : 0;
        }

        @Override
        public String toString() {
            // The label is UserPickerVisibility, not the class name.
            return e.d.a.a.a.u(e.d.a.a.a.z("UserPickerVisibility(show="), this.show, ")");
        }
    }

    public PickerState() {
    }

    public PickerState(n.u.c.f marker) {
    }
}
