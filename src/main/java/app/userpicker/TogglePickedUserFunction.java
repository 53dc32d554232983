/*
 * Wraps ContactPickerViewModel.togglePickedUser as a two-argument function over a contact and a
 * RoomType. When invoked, it filters contactSource.allContacts with a SelectedUserMatcher for the
 * contact and chains .u().p() with a UserSelectionToggle. That toggle holds the view model, the
 * current selection map and the contact. The result, reduced by ignoreElement, is passed to the
 * view model's execute.
 */
package app.userpicker;

import app.message.source.room.RoomType;
import app.user.profile.Contact;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TogglePickedUserFunction extends FunctionReferenceImpl implements Function2 {

    public TogglePickedUserFunction(ContactPickerViewModel contactPickerViewModel) {
        super(2, contactPickerViewModel, ContactPickerViewModel.class, "togglePickedUser", "togglePickedUser(Lcom/evdedex/maven/android/source/user/User;Lcom/evdedex/maven/android/source/room/RoomType;)V", 0);
    }

    @Override
    public Object invoke(Object contact, Object roomType) {
        Contact p1 = (Contact) contact;
        RoomType p2 = (RoomType) roomType;
        // Both arguments are checked before the receiver is read, so a null throws before the view
        // model is touched.
        Intrinsics.checkNotNullParameter(p1, "p1");
        Intrinsics.checkNotNullParameter(p2, "p2");
        ContactPickerViewModel viewModel = (ContactPickerViewModel) this.receiver;
        if (viewModel == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(p1, "user");
        Intrinsics.checkNotNullParameter(p2, "type");
        // The selection map is read once here and handed to the toggle below.
        Map pickedUsers = viewModel.getSelectedUsers();
        SelectedUserMatcher predicate = new SelectedUserMatcher(p1);
        UserSelectionToggle selector = new UserSelectionToggle<>(viewModel, pickedUsers, p1);
        // The matcher and the toggle are both built from the same contact p1.
        e0.b.t p = e.j.c.a.b0.u.p(viewModel.contactSource.allContacts, predicate).u().p(selector);
        Intrinsics.checkNotNullExpressionValue(p, "contactSource.allContact\u2026lected)\n                }");
        // The stream is handed to the view model's execute rather than run directly in this
        // call.
        viewModel.execute(p.ignoreElement());
        return Unit.INSTANCE;
    }
}
