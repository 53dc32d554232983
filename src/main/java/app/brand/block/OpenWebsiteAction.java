package app.brand.block;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;

/**
 * Holds the website string taken from the business and, when invoked, passes it to openWebPage on
 * the given navigator.
 */
public final class OpenWebsiteAction extends k implements l {
    public final String webSite;

    public OpenWebsiteAction(String webSite2) {
        super(1);
        this.webSite = webSite2;
    }

    @Override
    public Object invoke(Object o1) {
        NavigationCallbacks it = (NavigationCallbacks) o1;
        Intrinsics.checkNotNullParameter(it, "it");
        String webSite2 = this.webSite;
        Intrinsics.checkNotNullExpressionValue(webSite2, "webSite");
        it.openWebPage(webSite2);
        return Unit.INSTANCE;
    }
}
