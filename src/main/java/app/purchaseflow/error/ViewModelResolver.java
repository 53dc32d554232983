/*
 * Resolves PurchaseFlowErrorViewModel for a fragment by passing the fragment, the qualifier, the
 * store provider and the parameter supplier, along with the view model's Kotlin class, to L.
 */
package app.purchaseflow.error;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Reflection;

public final class ViewModelResolver extends n.u.c.k implements n.u.b.a
{
   public final Fragment fragment;
   /**
    * The dialog passes null here.
    */
   public final i0.b.b.k.a qualifier;
   /**
    * In the dialog this is StoreScopeProvider, which reads the fragment's ViewModelStore.
    */
   public final n.u.b.a scopeProvider;
   /**
    * In the dialog this is ErrorArgs, which reads the fragment arguments when it is invoked.
    */
   public final n.u.b.a parameters;

   @Override
   public Object invoke()
   {
      return n.a.a.a.y0.m.o1.c.L(this.fragment, this.qualifier, this.scopeProvider, Reflection.getOrCreateKotlinClass(PurchaseFlowErrorViewModel.class), this.parameters);
   }

   public ViewModelResolver(Fragment fragment, i0.b.b.k.a qualifier, n.u.b.a scopeProvider, n.u.b.a parameters)
   {
      super(0);
      this.fragment = fragment;
      this.qualifier = qualifier;
      this.scopeProvider = scopeProvider;
      this.parameters = parameters;
   }
}
