/*
 * Pops the back stack of the FlowRouter target's fragment manager to one of two named entries,
 * chosen by kind; any other kind throws a NullPointerException.
 */
package unnamed;

import app.di.FlowRouter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CatalogNavigationAction extends Lambda implements Function0 {
    /** Selects which of the merged actions runs. */
    public final int kind;
    public final Object target;

    public CatalogNavigationAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ((FlowRouter) this.target).fragmentManager.popBackStackImmediate("CatalogFragment", 1);
            return Unit.INSTANCE;
        }
        ((FlowRouter) this.target).fragmentManager.popBackStackImmediate("ShoppingBagFragment", 0);
        return Unit.INSTANCE;
    }
}
