/*
 * Completion action for a picker: it first logs the ADD_TO_CHAT event through the picker's
 * analytics and then dispatches DismissPickerAction, so the log is written before the picker
 * closes.
 */
package app.userpicker;

import app.analytics.events.EventType;

public final class AddToChatAction implements e0.b.b0.a {
    public final ContactPickerViewModel picker;

    public AddToChatAction(ContactPickerViewModel contactPickerViewModel) {
        this.picker = contactPickerViewModel;
    }

    @Override
    public final void run() {
        // The event name comes from EventType, and n.r.n_2.f is passed as the second argument.
        this.picker.analytics.logEvent(EventType.ADD_TO_CHAT.getEventName(), n.r.n_2.f);
        this.picker.dispatchRoutingAction(DismissPickerAction.instance);
    }
}
