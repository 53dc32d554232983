/*
 * Zero-argument function that looks up the ContactInfoPresenter for a fragment; the fragment
 * supplies itself, a null qualifier, a ViewModelStoreProvider and null parameters, and calls it
 * through a Lazy in NONE mode.
 */
package app.payment.contact;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

/**
 * Passes the fragment, the store-owner supplier and the ContactInfoPresenter class on each invoke.
 */
public final class PresenterProvider extends Lambda<ContactInfoPresenter> implements Function0<ContactInfoPresenter> {
    public final Fragment $this_getViewModel;
    public final Function0 $viewModelParameters;
    public final Function0 $viewModelStoreOwner;
    public final Qualifier $viewModelStoreOwnerQualifier;

    public PresenterProvider(Fragment fragment, Qualifier qualifier, Function0 storeOwner, Function0 parameters) {
        super(0);
        this.$this_getViewModel = fragment;
        this.$viewModelStoreOwnerQualifier = qualifier;
        this.$viewModelStoreOwner = storeOwner;
        this.$viewModelParameters = parameters;
    }

    @Override
    public final ContactInfoPresenter invoke() {
        // The lookup is keyed by the ContactInfoPresenter class token, and the result is cast
        // without a check.
        return (ContactInfoPresenter) n.a.a.a.y0.m.o1.c.L(this.$this_getViewModel, this.$viewModelStoreOwnerQualifier, this.$viewModelStoreOwner, Reflection.getOrCreateKotlinClass(ContactInfoPresenter.class), this.$viewModelParameters);
    }
}
