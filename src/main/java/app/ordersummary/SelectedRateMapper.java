/*
 * RxJava BiFunction that turns a selected rate string and a rate list into an
 * OrderSummaryState.SelectedState. It delegates to the presenter's orderSummaryMapper and reads
 * the product id from purchaseFlowContext on every apply call, so a changed product id takes
 * effect on the next emission.
 */
package app.ordersummary;

import app.checkout3.ShippingRate;
import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SelectedRateMapper<T1, T2, R> implements BiFunction {
  public final OrderSummaryPresenter viewModel;

  public SelectedRateMapper(OrderSummaryPresenter viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public Object apply(Object first, Object second) {
    String selectedRate = (String) first;
    List<ShippingRate> rates = (List<ShippingRate>) second;
    Intrinsics.checkNotNullParameter(selectedRate, "selectedRate");
    Intrinsics.checkNotNullParameter(rates, "rates");
    OrderSummaryPresenter viewModel = this.viewModel;
    OrderSummaryState.SelectedState selectedState = viewModel.orderSummaryMapper.selectRate(selectedRate, rates, viewModel.purchaseFlowContext.getProductId());
    return selectedState;
  }
}
