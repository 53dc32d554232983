/*
 * Resolves a CountryAdapter on demand for the fragment's preferredAdapter lazy; its code matches
 * CountriesAdapterProvider, and only the parameter supplier the fragment hands it differs.
 */
package app.contact.filter;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PreferredAdapterProvider extends Lambda implements Function0 {
    public final i0.b.b.k.a qualifier;
    public final ComponentCallbacks callbacks;
    public final Function0 parameters;

    public PreferredAdapterProvider(ComponentCallbacks callbacks, i0.b.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // With ViewBindingProvider mode 2, the adapter receives the inflater and the
        // CountryPickedFunction callback.
        return n.a.a.a.y0.m.o1.c.H(this.callbacks).a.c().b(Reflection.getOrCreateKotlinClass(CountryAdapter.class), this.qualifier, this.parameters);
    }
}
