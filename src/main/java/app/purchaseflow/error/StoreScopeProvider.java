/*
 * Supplies the fragment's ViewModelStore, wrapped in i0.b.a.c.a, to ViewModelResolver each time it
 * is invoked.
 */
package app.purchaseflow.error;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class StoreScopeProvider extends n.u.c.k implements n.u.b.a
{
   public final Fragment fragment;

   @Override
   public Object invoke()
   {
      ViewModelStoreOwner storeOwner = this.fragment;
      Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
      // A Fragment's getViewModelStore throws IllegalStateException while the fragment is
      // detached, so invoke must run only after the fragment is attached.
      ViewModelStore viewModelStore = storeOwner.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");

      return new i0.b.a.c.a(viewModelStore);
   }

   public StoreScopeProvider(Fragment fragment)
   {
      super(0);
      this.fragment = fragment;
   }
}
