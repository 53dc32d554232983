package app.chat.ui2;

import app.di.NavigationCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Opens a link of a message in the app's web page. */
public final class OpenUrl extends Lambda<Unit> implements Function1<NavigationCallbacks, Unit> {
    public final String url;

    public OpenUrl(String url) {
        super(1);
        this.url = url;
    }

    @Override
    public Unit invoke(NavigationCallbacks navigationCallbacks) {
        navigationCallbacks.openUrl(url);
        return Unit.INSTANCE;
    }
}
