/*
 * Produces, on demand, the parameter values for the fragment's lazily resolved adapters and view
 * model.
 */
package app.contact.filter;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies injection parameters: 0 for the countries adapter, 1 for the view model
 * and 2 for the preferred countries adapter.
 */
public final class ViewBindingProvider extends Lambda implements Function0 {
    public final int mode;
    public final Object target;

    public ViewBindingProvider(int mode, Object target) {
        super(0);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The inflater comes first and the click callback second, matching the indices
                // AdapterDefinition reads; calling getViewStates here creates the view model if it
                // does not exist yet.
                return n.a.a.a.y0.m.o1.c.k0(((CountryPickerFragment) this.target).getLayoutInflater(), new CountryPickedReference(((CountryPickerFragment) this.target).getViewStates()));
            case 1:
                Object[] objArr = new Object[1];
                Bundle arguments = ((CountryPickerFragment) this.target).getArguments();
                // Missing fragment arguments throw here, while a missing phone-number key yields
                // null for the parameter.
                Intrinsics.checkNotNull(arguments);
                objArr[0] = arguments.getString("COUNTRY_PICKER_PHONE_NUMBER");
                return n.a.a.a.y0.m.o1.c.k0(objArr);
            case 2:
                return n.a.a.a.y0.m.o1.c.k0(((CountryPickerFragment) this.target).getLayoutInflater(), new CountryPickedFunction(((CountryPickerFragment) this.target).getViewStates()));
            default:
                // Modes other than 0 to 2 throw NullPointerException.
                throw null;
        }
    }
}
