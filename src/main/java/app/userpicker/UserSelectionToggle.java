/*
 * Function run on a phone contact that toggles one user in a shared selection map and then pushes
 * that map to the picker's selectedUsersPublisher, returning Unit. The map is changed in place and
 * is the same instance each time, so whatever receives it sees every toggle.
 */
package app.userpicker;

import app.user.profile.Contact;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class UserSelectionToggle<T, R> implements e0.b.b0.i {
    public final UserPickerViewModel picker;
    public final Map selectedUsers;
    public final Contact user;

    public UserSelectionToggle(UserPickerViewModel userPickerViewModel, Map map, Contact contact) {
        this.picker = userPickerViewModel;
        this.selectedUsers = map;
        this.user = contact;
    }

    @Override
    public Object apply(Object obj) {
        Contact.PhoneContact phoneContact = (Contact.PhoneContact) obj;
        // A null argument throws before the map is touched.
        Intrinsics.checkNotNullParameter(phoneContact, "it");
        // Toggles the user's presence in the selection and publishes the updated map
        if (this.selectedUsers.get(this.user.getMatrixId()) != null) {
            this.selectedUsers.remove(this.user.getMatrixId());
        } else {
            // The key is the stored user's matrix id, but the value is the phone contact passed
            // in.
            this.selectedUsers.put(this.user.getMatrixId(), phoneContact);
        }
        // The map is published after each change, whether the user was added or removed.
        this.picker.selectedUsersPublisher.onNext(this.selectedUsers);
        return kotlin.Unit.INSTANCE;
    }
}
