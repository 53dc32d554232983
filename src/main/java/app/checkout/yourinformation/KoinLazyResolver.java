/*
 * Deferred lookup that, when invoked, passes the captured ComponentCallbacks to
 * n.a.a.a.y0.m.o1.c.H. It then asks the result for an instance of ChatViewModel using the captured
 * qualifier and parameters. The fragment wraps it in a synchronized Lazy, so the lookup runs at
 * most once per fragment.
 */
package app.checkout.yourinformation;

import android.content.ComponentCallbacks;

import app.view.layout.ChatViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinLazyResolver extends Lambda implements Function0 {
   public final ComponentCallbacks $this_lazyResolve;
   public final i0.b.b.k.a $qualifier;
   public final Function0 $parameters;

   @Override
   public final Object invoke() {
      ComponentCallbacks callbacks = this.$this_lazyResolve;
      i0.b.b.k.a qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      return n.a.a.a.y0.m.o1.c.H(callbacks).a.c().b(Reflection.getOrCreateKotlinClass(ChatViewModel.class), qualifier, parameters);
   }

   /**
    * All three values are stored as given; qualifier and parameters may be null, and the fragment
    * passes null for both.
    */
   public KoinLazyResolver(ComponentCallbacks callbacks, i0.b.b.k.a qualifier, Function0 parameters) {
      super(0);
      this.$this_lazyResolve = callbacks;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }
}
