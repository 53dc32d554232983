/*
 * Wraps ContactPickerViewModel.removePickedUser as a one-argument function over a user id. When
 * invoked, it removes that id from the map returned by getSelectedUsers and then pushes the same
 * map through selectedUsersPublisher.
 */
package app.userpicker;

import app.user.profile.Contact;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RemovePickedUserFunction extends FunctionReferenceImpl implements Function1 {
    
    public RemovePickedUserFunction(ContactPickerViewModel contactPickerViewModel) {
        super(1, contactPickerViewModel, ContactPickerViewModel.class, "removePickedUser", "removePickedUser(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object string) {
        String p1 = (String) string;
        Intrinsics.checkNotNullParameter(p1, "p1");
        ContactPickerViewModel viewModel = (ContactPickerViewModel) this.receiver;
        if (viewModel == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(p1, "userId");
        Map<String, Contact.PhoneContact> pickedUsers = viewModel.getSelectedUsers();
        // Removing an id that is not present leaves the map unchanged, but the map is still
        // published.
        pickedUsers.remove(p1);
        viewModel.selectedUsersPublisher.onNext(pickedUsers);
        return Unit.INSTANCE;
    }

}
