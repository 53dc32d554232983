/*
 * The supplier given to the fragment's lazy delegate. When invoked, it asks KoinUtils.getViewModel
 * for a ContactInfoViewModel using the stored fragment, qualifier, store supplier and parameter
 * supplier. It keeps no other state, so each invoke makes a fresh request, and the lazy delegate
 * invokes it only once.
 */
package app.contact.info;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import merged.koin.KoinUtils;

import org.koin.core.qualifier.Qualifier;

public final class ContactInfoViewModelFactory extends Lambda implements Function0 {
  public final Function0 $parameters;
  public final Function0 $storeSupplier;
  public final Fragment $this_viewModel;
  /**
   * ContactInfoFragment passes null here, so no named definition is requested.
   */
  public final Qualifier qualifier;

  public ContactInfoViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 storeSupplier, Function0 parameters) {
    super(0);
    this.$this_viewModel = fragment;
    this.qualifier = qualifier;
    this.$storeSupplier = storeSupplier;
    this.$parameters = parameters;
  }

  @Override
  public Object invoke() {
    Fragment fragment = this.$this_viewModel;
    Qualifier qualifier = this.qualifier;
    Function0 storeSupplier = this.$storeSupplier;
    Function0 parameters = this.$parameters;
    return KoinUtils.getViewModel(fragment, qualifier, storeSupplier,
        Reflection.getOrCreateKotlinClass(ContactInfoViewModel.class), parameters);
  }
}
