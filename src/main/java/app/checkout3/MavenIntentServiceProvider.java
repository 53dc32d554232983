package app.checkout3;

import n.a.a.a.y0.m.o1.c;
import n.u.b.a;
import n.u.c.k;

/**
 * Stateless, so share the static instance. invoke takes no arguments and always passes
 * AuthHeaderSetter.instance to c.k0.
 */
public final class MavenIntentServiceProvider extends k implements a {
    public static final MavenIntentServiceProvider instance = new MavenIntentServiceProvider();

    public MavenIntentServiceProvider() {
        super(0);
    }

    @Override // n.u.b.a
    public Object invoke() {
        return c.k0(AuthHeaderSetter.instance);
    }
}
