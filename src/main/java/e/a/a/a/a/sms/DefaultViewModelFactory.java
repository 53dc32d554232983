/*
 * Creates a fresh ShareIdSubject on every call to f and uses neither the receiver nor the
 * parameters beyond their null checks. ModuleDefinition registers INSTANCE for ShareIdSubject
 * under i0.b.b.f.c.Single.
 */
package e.a.a.a.a.sms;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultViewModelFactory extends n.u.c.k implements n.u.b.p {
    public static final DefaultViewModelFactory INSTANCE = new DefaultViewModelFactory();

    public DefaultViewModelFactory() {
        super(2);
    }

    @Override
    public Object f(Object receiver, Object parameters) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a definitionParameters = (i0.b.b.j.a) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        return new ShareIdSubject();
    }
}
