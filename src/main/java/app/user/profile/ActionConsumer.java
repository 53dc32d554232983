/*
 * Adapts the stored action so each value given to accept is passed to action.invoke.
 */
package app.user.profile;

import e0.b.b0.e_2;
import n.u.b.l;

public final class ActionConsumer implements e_2 {
    public final l action;

    public ActionConsumer(l action) {
        this.action = action;
    }

    @Override
    public final void accept(Object t) {
        this.action.invoke(t);
    }
}
