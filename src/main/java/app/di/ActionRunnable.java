/*
 * Adapts a no-argument action to Runnable: run() calls the action's invoke() and throws away its
 * result.
 */
package app.di;

public final class ActionRunnable implements Runnable {
    public final n.u.b.a action;

    public ActionRunnable(n.u.b.a action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
