package app.myanswers;

import app.di.NavigationCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Navigation command that opens its message (a web address) with openUrl. It holds no other state.
 */
public final class ShowMessageAction extends Lambda implements Function1 {
    public final String message;

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        navigationCallbacks.openUrl(this.message);
        return Unit.INSTANCE;
    }

    public ShowMessageAction(String message) {
        super(1);
        this.message = message;
    }
}
