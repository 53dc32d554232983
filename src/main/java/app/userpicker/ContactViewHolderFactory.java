/*
 * Builds a new UserPickerAdapter on each invocation from a scope and a parameter holder, taking
 * the inflater from the T call at index 0 and a Function1 callback from parameters.b(1).
 */
package app.userpicker;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContactViewHolderFactory extends Lambda implements Function2 {
    public static final ContactViewHolderFactory INSTANCE = new ContactViewHolderFactory();

    public ContactViewHolderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        i0.b.b.m.a receiver = new i0.b.b.m.a((org.koin.core.scope.Scope) scope);
        i0.b.b.j.a parameters = (i0.b.b.j.a) params;
        LayoutInflater layoutInflater = (LayoutInflater) e.d.a.a.a.T(receiver, "$receiver", parameters, "it", 0);
        // A value at that slot that is not a Function1 fails this cast with ClassCastException.
        return new UserPickerAdapter(layoutInflater, (Function1) parameters.b(1));
    }
}
