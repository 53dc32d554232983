/*
 * Error callback for the picker's invite: it passes the Throwable to l0.a.a.d.k and then
 * dispatches ClosePickerAction, so the picker closes even though the call failed.
 */
package app.userpicker;

public final class ContactsErrorHandler<T> implements e0.b.b0.e_2 {
    public final ContactPickerViewModel picker;

    public ContactsErrorHandler(ContactPickerViewModel contactPickerViewModel) {
        this.picker = contactPickerViewModel;
    }

    @Override
    public void accept(Object obj) {
        // The value is cast to Throwable, so anything else passed in throws ClassCastException.
        Throwable th = (Throwable) obj;
        l0.a.a.d.k(th);
        this.picker.dispatchRoutingAction(ClosePickerAction.instance);
    }
}
