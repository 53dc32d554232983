/*
 * Routing action that holds a URL and calls openUrl with it on the NavigationCallbacks passed to
 * invoke. The terms row click creates one with the privacy URL string resource.
 */
package app.settings;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;

public final class NavigateToUrlAction extends k implements l {
    /**
     * Set at construction and final, so one instance opens the same URL on every invoke.
     */
    public final String url;

    public NavigateToUrlAction(String url) {
        super(1);
        this.url = url;
    }

    @Override // n.u.b.l
    public Object invoke(Object obj) {
        NavigationCallbacks navigator = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigator, "it");
        navigator.openUrl(this.url);
        return Unit.INSTANCE;
    }
}
