/*
 * Supplies the ChatViewModel for OrderSummaryFragment.storeLazy. invoke starts from c.H on the
 * held ComponentCallbacks, passes ChatViewModel's KClass, the qualifier and the parameters to the
 * final b call, and returns that result untyped.
 */
package app.ordersummary;

import android.content.ComponentCallbacks;

import app.view.layout.ChatViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StoreLazyInitializer extends Lambda implements Function0 {
   public final ComponentCallbacks componentCallbacks;
   public final i0.b.b.k.a qualifier;
   public final Function0 parameters;
   
   @Override
   public final Object invoke() {
      ComponentCallbacks callbacks = this.componentCallbacks;
      i0.b.b.k.a qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      // Nothing is cached here, so each invoke repeats the lookup; one-time resolution depends on
      // the surrounding Lazy.
      return n.a.a.a.y0.m.o1.c.H(callbacks).a.c().b(Reflection.getOrCreateKotlinClass(ChatViewModel.class), qualifier, parameters);
   }
   
   public StoreLazyInitializer(ComponentCallbacks componentCallbacks, i0.b.b.k.a qualifier, Function0 parameters) {
      super(0);
      this.componentCallbacks = componentCallbacks;
      // The only caller passes neither a qualifier nor parameters
      this.qualifier = qualifier;
      this.parameters = parameters;
   }
}
