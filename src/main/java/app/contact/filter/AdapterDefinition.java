/*
 * Builds a CountryAdapter from the values that ModuleDefinition's adapter definition is invoked
 * with.
 */
package app.contact.filter;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AdapterDefinition extends Lambda implements Function2 {
    public static final AdapterDefinition INSTANCE = new AdapterDefinition();

    public AdapterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        i0.b.b.j.a parameters = (i0.b.b.j.a) params;
        // Index 0 must hold the inflater and index 1 the click callback, the order in which
        // ViewBindingProvider modes 0 and 2 supply them; the receiver is ignored.
        LayoutInflater inflater = (LayoutInflater) parameters.b(0);
        Function1 onCountryClicked = (Function1) parameters.b(1);
        return new CountryAdapter(inflater, onCountryClicked);
    }
}
