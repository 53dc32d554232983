package app.userpicker;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The picker's own navigation steps, each run on the router through dispatchRoutingAction. CLOSE
 * pops the picker off the back stack.
 */
public enum UserPickerNavigation implements Function1<NavigationCallbacks, Unit> {
    CLOSE;

    @Override
    public Unit invoke(NavigationCallbacks navigationCallbacks) {
        return CloseUserPickerFunction.INSTANCE.invoke(navigationCallbacks);
    }
}
