/*
 * Supplies Koin with the ViewModelOwner for a fragment. Each invoke reads the fragment's current
 * ViewModelStore and wraps it with a null second argument. Because the store belongs to the
 * fragment, a view model obtained through it follows the fragment's store rather than the
 * fragment's view.
 */
package app.contact.info;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
  public final Fragment $this_viewModelStoreSupplier;

  public ViewModelStoreSupplier(Fragment fragment) {
    super(0);
    this.$this_viewModelStoreSupplier = fragment;
  }

  @Override
  public Object invoke() {
    ViewModelStoreOwner storeOwner = this.$this_viewModelStoreSupplier;
    ViewModelStore viewModelStore = storeOwner.getViewModelStore();
    return new ViewModelOwner(viewModelStore, null);
  }
}
