/*
 * Resolves the CountryPickerViewModel for the fragment's viewModel lazy by passing the fragment,
 * qualifier, store supplier, class and parameter supplier to L.
 */
package app.contact.filter;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelProvider extends Lambda implements Function0 {
    public final i0.b.b.k.a qualifier;
    public final Function0 storeProvider;
    public final Fragment fragment;
    public final Function0 parameters;

    public ViewModelProvider(Fragment fragment, i0.b.b.k.a qualifier, Function0 storeProvider, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.storeProvider = storeProvider;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        // The fragment gives a null qualifier, ViewModelStoreProvider as the store supplier and
        // ViewBindingProvider mode 1, whose phone number becomes the view model's constructor
        // argument.
        return n.a.a.a.y0.m.o1.c.L(this.fragment, this.qualifier, this.storeProvider, Reflection.getOrCreateKotlinClass(CountryPickerViewModel.class), this.parameters);
    }
}
