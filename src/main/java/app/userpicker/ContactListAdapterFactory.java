/*
 * Builds a new ContactListAdapter each time it is invoked with a scope and a parameter holder: the
 * inflater comes from the T call at index 0, and the two callbacks come from parameters.b(1) and
 * b(2), cast to Function2 and Function1 in that order.
 */
package app.userpicker;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContactListAdapterFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so this one instance serves every call.
     */
    public static final ContactListAdapterFactory INSTANCE = new ContactListAdapterFactory();

    public ContactListAdapterFactory() {
        super(2);
    }

    @Override 
    public Object invoke(Object scope, Object params) {
        i0.b.b.m.a receiver = new i0.b.b.m.a((org.koin.core.scope.Scope) scope);
        i0.b.b.j.a parameters = (i0.b.b.j.a) params;
        LayoutInflater inflater = (LayoutInflater) e.d.a.a.a.T(receiver, "$receiver", parameters, "it", 0);
        return new ContactListAdapter(
                inflater, 
                (Function2) parameters.b(1), 
                (Function1) parameters.b(2));
    }
}
