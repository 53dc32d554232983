package e.a.a.a.a.sms;

import n.u.c.j;

public final class DefaultViewModelFactory extends n.u.c.k implements n.u.b.p {
    public static final DefaultViewModelFactory INSTANCE = new DefaultViewModelFactory();

    public DefaultViewModelFactory() {
        super(2);
    }

    /**
     * Ignores both the scope and the parameters and returns a fresh ShareIdSubject.
     */
    @Override
    public Object f(Object receiver, Object parameters) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a definitionParameters = (i0.b.b.j.a) parameters;
        j.e(scope, "$receiver");
        j.e(definitionParameters, "it");
        return new ShareIdSubject();
    }
}
