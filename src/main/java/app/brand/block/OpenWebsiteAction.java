package app.brand.block;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import n.u.b.l;
import n.u.c.j;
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
        j.e(it, "it");
        String webSite2 = this.webSite;
        j.d(webSite2, "webSite");
        it.openWebPage(webSite2);
        return Unit.INSTANCE;
    }
}
