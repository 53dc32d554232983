/*
 * Supplier that, on each invoke, reads the captured fragment's ViewModelStore and returns a new
 * i0.b.a.c.a wrapping it. The fragment passes it as the parameters argument of
 * ViewStateModelProvider.
 */
package app.checkout.yourinformation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
   public final Fragment $receiver;

   @Override
   public Object invoke() {
      ViewModelStoreOwner storeOwner = this.$receiver;
      // The fragment is used as a ViewModelStoreOwner; a null fragment or a null store fails these
      // checks with an exception.
      Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
      ViewModelStore viewModelStore = storeOwner.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
      return new i0.b.a.c.a(viewModelStore);
   }

   public StoreOwnerProvider(Fragment fragment) {
      super(0);
      this.$receiver = fragment;
   }
}
