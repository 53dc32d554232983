package app.streettext;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import n.u.b.l;
import n.u.c.j;
import n.u.c.k;

/**
 * Navigation action whose only effect is hideLoading. It returns the unit value.
 */
public final class ViewStateDisposer extends k implements l {
    public static final ViewStateDisposer instance = new ViewStateDisposer();

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        j.e(navigationCallbacks, "it");
        navigationCallbacks.hideLoading();
        return Unit.INSTANCE;
    }

    public ViewStateDisposer() {
        super(1);
    }
}
