package app.feed;

import app.di.NavigationCallbacks;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;

/**
 * Navigation action that opens the link (a web address in a question) captured when the action was
 * constructed.
 */
public final class OpenBrandAction extends k implements l<NavigationCallbacks, kotlin.Unit> {
    public final String productId;

    public OpenBrandAction(String str) {
        super(1);
        this.productId = str;
    }

    @Override
    public kotlin.Unit invoke(NavigationCallbacks navigationCallbacks) {
        Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
        navigationCallbacks.openUrl(this.productId);
        return kotlin.Unit.INSTANCE;
    }
}
