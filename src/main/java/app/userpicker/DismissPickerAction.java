/*
 * Stateless singleton that calls closeUserPicker on the NavigationCallbacks it receives and
 * returns Unit. AddToChatAction dispatches it after a successful invite.
 */
package app.userpicker;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;

/**
 * Navigation step that closes the picker. Its effect is the same as ClosePickerAction.
 */
public final class DismissPickerAction extends k implements l {
    public static final DismissPickerAction instance = new DismissPickerAction();

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        // A null argument throws before the picker is closed.
        Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
        navigationCallbacks.closeUserPicker();
        return Unit.INSTANCE;
    }

    public DismissPickerAction() {
        super(1);
    }
}
