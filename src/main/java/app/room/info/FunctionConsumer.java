package app.room.info;

public final class FunctionConsumer implements e0.b.b0.e_2 {
    public final n.u.b.l action;

    public FunctionConsumer(n.u.b.l action) {
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        // The action's result is only passed to n.u.c.j.d and then dropped.
        n.u.c.j.d(this.action.invoke(obj), "invoke(...)");
    }
}
