/*
 * Stateless singleton navigation step that calls closeUserPicker on the callbacks it receives and
 * returns Unit. Its behaviour matches DismissPickerAction line for line.
 */
package app.userpicker;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;

/**
 * Closes the picker. ContactsErrorHandler uses it to leave the picker after an error.
 */
public final class ClosePickerAction extends k implements l {
    public static final ClosePickerAction instance = new ClosePickerAction();

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        // A null argument throws before closeUserPicker is called.
        Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
        navigationCallbacks.closeUserPicker();
        return Unit.INSTANCE;
    }

    public ClosePickerAction() {
        super(1);
    }
}
