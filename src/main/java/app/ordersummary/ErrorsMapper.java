package app.ordersummary;

import app.di.NavigationCallbacks;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the purchase flow error dialog with the out-of-stock error built from the captured errors.
 */
public final class ErrorsMapper extends Lambda implements Function1 {
    public final OrderSummaryPresenter.ErrorHandler errorHandler;
    public final Set errors;

    @Override
    public Object invoke(Object p1) {
        NavigationCallbacks it = (NavigationCallbacks) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        CheckoutFactory mapper = this.errorHandler.this$0.orderSummaryMapper;
        Set errors = this.errors;
        // A null set passed to the constructor is only caught here, when the mapper is invoked.
        Intrinsics.checkNotNullExpressionValue(errors, "errors");
        // Item count and checkout mode are read when this runs, not when the mapper is built, so
        // they reflect the purchase context at that moment.
        it.showPurchaseFlowError(mapper.createPriceDetails(errors, this.errorHandler.this$0.purchaseFlowContext.getAppliedOffers().size(), this.errorHandler.this$0.purchaseFlowContext.getTotals()));
        return Unit.INSTANCE;
    }

    public ErrorsMapper(OrderSummaryPresenter.ErrorHandler errorHandler, Set errors) {
        super(1);
        this.errorHandler = errorHandler;
        this.errors = errors;
    }
}
