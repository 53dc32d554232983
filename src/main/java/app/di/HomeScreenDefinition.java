package app.di;

import n.u.b.p;
import n.u.c.j;
import n.u.c.k;

public final class HomeScreenDefinition extends k implements p {
    public static final HomeScreenDefinition instance = new HomeScreenDefinition();

    public HomeScreenDefinition() {
        super(2);
    }

    @Override
    // n.u.b.p
    public Object f(Object receiver, Object parameters) {
        i0.b.b.m.a $receiver = (i0.b.b.m.a) receiver;
        i0.b.b.j.a it = (i0.b.b.j.a) parameters;
        j.e($receiver, "$receiver");
        j.e(it, "it");
        // Needs no collaborators; every call of f yields a separate HomeScreen.
        return new HomeScreen();
    }
}
