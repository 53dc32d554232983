/*
 * Checks at construction that the back-stack source and the background scheduler are both
 * non-null, throwing through Intrinsics with the parameter name otherwise.
 */
package app.ordersummary;

import app.di.TopChangeStream;
import kotlin.jvm.internal.Intrinsics;

public final class OrderSummaryDependencies {
   public OrderSummaryDependencies(TopChangeStream topScreenOnBackStackSource, e0.b.s backgroundScheduler) {
      Intrinsics.checkNotNullParameter(topScreenOnBackStackSource, "topScreenOnBackStackSource");
      Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
   }
}
