/*
 * Function1 with one shared instance that, given NavigationCallbacks, calls
 * showAddressAutocomplete and returns Unit, so it fits where a navigation action returning Unit is
 * expected.
 */
package app.checkout.address;

import app.di.NavigationCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorDisplayAction extends Lambda implements Function1 {
   public static final ErrorDisplayAction instance = new ErrorDisplayAction();

   public ErrorDisplayAction() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      NavigationCallbacks navigation = (NavigationCallbacks) value;
      // A null navigation argument throws here before any navigation call is made.
      Intrinsics.checkNotNullParameter(navigation, "it");
      // The index 400 is passed through to showAddressAutocomplete unchanged.
      navigation.showAddressAutocomplete(400);
      return Unit.INSTANCE;
   }
}
