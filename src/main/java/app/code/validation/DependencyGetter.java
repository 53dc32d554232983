/*
 * Supplies the ShareIdSubject for CodeValidationFragment. Each invoke asks the dependency
 * container tied to the owning component for that type, using the stored qualifier and parameters,
 * which the fragment passes as null. Each call repeats the lookup, so holding the result is up to
 * the caller.
 */
package app.code.validation;

import android.content.ComponentCallbacks;

import e.a.a.a.a.sms.ShareIdSubject;

import n.u.c.k;
import kotlin.jvm.internal.Reflection;

public final class DependencyGetter extends k implements n.u.b.a {
    public final n.u.b.a parameters;
    public final ComponentCallbacks owner;
    public final i0.b.b.k.a qualifier;

    public DependencyGetter(ComponentCallbacks componentCallbacks, i0.b.b.k.a qualifier, n.u.b.a parameters) {
        super(0);
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        return n.a.a.a.y0.m.o1.c.H(componentCallbacks).a.c().b(Reflection.getOrCreateKotlinClass(ShareIdSubject.class), this.qualifier, this.parameters);
    }
}
