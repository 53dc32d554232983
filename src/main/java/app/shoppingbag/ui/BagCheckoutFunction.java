package app.shoppingbag.ui;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * removeGiftCard() is always called, but its completable is used only when ready is true.
 * Otherwise an already completed one is used, followed by the begin-checkout report and
 * loadOrderSummary(ready).
 */
public final class BagCheckoutFunction<T, R> implements Function {
   public final ShoppingBagViewModel viewModel;

   public BagCheckoutFunction(ShoppingBagViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public Object apply(Object value) {
      Boolean ready = (Boolean)value;
      Intrinsics.checkNotNullParameter(ready, "ready");
      e0.b.b disabledState = e0.b.b.of(this.viewModel.checkoutHelper.removeGiftCard());
      if(!ready) {
         disabledState = null;
      }

      if(disabledState == null) {
         disabledState = e0.b.c0.e.a.d.a;
         Intrinsics.checkNotNullExpressionValue(disabledState, "Completable.complete()");
      }

      ShoppingBagViewModel model = this.viewModel;
      e0.b.t report = e0.b.t.y(model.brandFlowable.firstOrError(), model.shoppingBagSource.getBag().u(), new ShoppingBagReportCombiner<>(model));
      Intrinsics.checkNotNullExpressionValue(report, "Single.zip(\n        bran\u2026        )\n        }\n    )");
      return disabledState.c(report.m(CompletableUnwrapper.INSTANCE)).d(this.viewModel.checkoutHelper.loadOrderSummary(ready));
   }
}
