/*
 * Supplies OrderSummaryFragment's presenter: invoke passes the fragment, the qualifier, the
 * store-owner producer, OrderSummaryPresenter's KClass and the parameters to c.L, and returns its
 * result untyped.
 */
package app.ordersummary;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelLazyInitializer extends Lambda implements Function0 {
   public final Fragment fragment;
   public final i0.b.b.k.a qualifier;
   public final Function0 storeOwnerProducer;
   public final Function0 parameters;
   
   @Override
   public Object invoke() {
      Fragment fragment = this.fragment;
      i0.b.b.k.a qualifier = this.qualifier;
      Function0 storeOwnerProducer = this.storeOwnerProducer;
      Function0 parameters = this.parameters;
      return n.a.a.a.y0.m.o1.c.L(fragment, qualifier, storeOwnerProducer, Reflection.getOrCreateKotlinClass(OrderSummaryPresenter.class), parameters);
   }
   
   public ViewModelLazyInitializer(Fragment fragment, i0.b.b.k.a qualifier, Function0 storeOwnerProducer, Function0 parameters) {
      super(0);
      this.fragment = fragment;
      // The only caller passes neither a qualifier nor parameters
      this.qualifier = qualifier;
      // In OrderSummaryFragment this is a ViewModelStoreProvider over the same fragment.
      this.storeOwnerProducer = storeOwnerProducer;
      this.parameters = parameters;
   }
}
