/*
 * Drops invokes that arrive within intervalMillis of the last run, keeping that time in
 * lastRunMillis on the given BaseRouter.
 */
package app.di;

public final class ThrottledAction extends n.u.c.k implements n.u.b.a {
    public final BaseRouter state;
    public final int intervalMillis;
    public final kotlin.jvm.functions.Function0 action;

    public ThrottledAction(BaseRouter state, int intervalMillis, kotlin.jvm.functions.Function0 action) {
        super(0);
        this.state = state;
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    // Runs the action only if the interval has passed since the last run.
    @Override
    public Object invoke() {
        long currentTimeMillis = System.currentTimeMillis();
        BaseRouter state = this.state;
        // With an interval of 500 and a last run at 1000, a call at 1500 is skipped (1000 < 1000
        // fails) and a call at 1501 runs.
        if (state.lastRunMillis < currentTimeMillis - this.intervalMillis) {
            // The time is set before the action runs, so an action that throws still starts a new
            // interval.
            state.lastRunMillis = currentTimeMillis;
            this.action.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
