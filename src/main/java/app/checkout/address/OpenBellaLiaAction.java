package app.checkout.address;

import app.di.NavigationCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Calls showBellaLia on the navigation callbacks it is given. It returns Unit, so it can be
 * passed where a Function1 returning Unit is expected.
 */
public final class OpenBellaLiaAction extends FunctionReferenceImpl implements Function1 {
   public static final OpenBellaLiaAction instance = new OpenBellaLiaAction();

   public OpenBellaLiaAction() {
      super(1, NavigationCallbacks.class, "showBellaLia", "showBellaLia()V", 0);
   }

   @Override
   public Object invoke(Object value) {
      NavigationCallbacks navigation = (NavigationCallbacks) value;
      Intrinsics.checkNotNullParameter(navigation, "p1");
      navigation.showBellaLia();
      return Unit.INSTANCE;
   }
}
