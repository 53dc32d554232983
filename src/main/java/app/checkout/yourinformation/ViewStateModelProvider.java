/*
 * Deferred provider that passes the captured fragment, qualifier and two parameter suppliers to
 * n.a.a.a.y0.m.o1.c.L. It also passes the YourInformationPresenter class and returns the result.
 * The fragment wraps it in a Lazy built with LazyThreadSafetyMode.NONE and reads it through
 * getViewStates.
 */
package app.checkout.yourinformation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewStateModelProvider extends Lambda implements Function0 {
   public final Fragment $this_fragmentViewModel;
   public final i0.b.b.k.a $qualifier;
   public final Function0 $parameters;
   public final Function0 $viewModelParameters;

   @Override
   public Object invoke() {
      Fragment fragment = this.$this_fragmentViewModel;
      i0.b.b.k.a qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      Function0 viewModelParameters = this.$viewModelParameters;
      // The arguments go to L in a different order from the fields: fragment, qualifier,
      // parameters, presenter class, viewModelParameters. In the fragment these are the fragment,
      // null, a StoreOwnerProvider and null.
      return n.a.a.a.y0.m.o1.c.L(fragment, qualifier, parameters, Reflection.getOrCreateKotlinClass(YourInformationPresenter.class), viewModelParameters);
   }

   public ViewStateModelProvider(Fragment fragment, i0.b.b.k.a qualifier, Function0 parameters, Function0 viewModelParameters) {
      super(0);
      this.$this_fragmentViewModel = fragment;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
      this.$viewModelParameters = viewModelParameters;
   }
}
