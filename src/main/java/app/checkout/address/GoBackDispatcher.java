/*
 * Kotlin function reference to NavigationCallbacks.goBack: invoke casts its argument to
 * NavigationCallbacks, throws on null, calls goBack and returns Unit. It is stateless, so the one
 * static instance can be reused anywhere.
 */
package app.checkout.address;

import app.di.NavigationCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class GoBackDispatcher extends FunctionReferenceImpl implements Function1 {
   public static final GoBackDispatcher instance = new GoBackDispatcher();

   public GoBackDispatcher() {
      super(1, NavigationCallbacks.class, "goBack", "goBack()V", 0);
   }

   @Override
   public Object invoke(Object value) {
      NavigationCallbacks navigation = (NavigationCallbacks) value;
      Intrinsics.checkNotNullParameter(navigation, "p1");
      navigation.goBack();
      return Unit.INSTANCE;
   }
}
