/*
 * When invoked, marks the purchase flow as BUY_NOW, then builds a chain from the presenter's
 * product data, selected variant and shop type. It passes that chain to presenter.execute with a
 * CHECKOUT_BUY_NOW_ERROR mapper and a timeout descriptor. The fragment binds it to the primary
 * button.
 */
package app.productdetails;

import java.util.concurrent.TimeUnit;

import com.evdedex.maven.android.R;

import app.checkout.CheckoutMode;
import app.common.util.ErrorCode;

public final class BuyNowAction extends n.u.c.i implements n.u.b.a {
    @Override
    public Object invoke() {

        ProductDetailsPresenter presenter = (ProductDetailsPresenter) this.g_2;
        // This is set at click time, before the chain is built or handed to execute.
        presenter.purchaseFlowContext.setTotals(CheckoutMode.BUY_NOW);

        e0.b.t checkoutSingle = e0.b.t.x(presenter.productData.u(), presenter.selectedVariant.u(), presenter.shopType.u(), new CombineVariantFunction<>(presenter));

        RefreshFunction refreshFunction = new RefreshFunction<>(presenter);

        // RefreshFunction runs before ShareCompletionFunction, because the steps apply in the
        // order they are chained.
        checkoutSingle = checkoutSingle.l(refreshFunction);
        ShareCompletionFunction shareCompletionFunction = new ShareCompletionFunction<>(presenter);
        checkoutSingle = checkoutSingle.l(shareCompletionFunction).u(15L, TimeUnit.SECONDS);
        ShowLoadingConsumer showLoadingConsumer = new ShowLoadingConsumer<>(presenter);
        checkoutSingle = checkoutSingle.h(showLoadingConsumer);
        DispatchRoutingActionReference dispatchRoutingAction = new DispatchRoutingActionReference(presenter);
        checkoutSingle = checkoutSingle.i(new ConsumerAdapter(dispatchRoutingAction));
        HideLoadingAction hideLoadingAction = new HideLoadingAction(presenter);

        // The 15 in the timeout descriptor matches the 15 seconds set on the chain above.
        presenter.execute(e.d.a.a.a.x(checkoutSingle.f(hideLoadingAction), "Single\n                .\u2026         .ignoreElement()"), presenter.middlewareProvider.errorMapperFor(ErrorCode.CHECKOUT_BUY_NOW_ERROR), presenter.middlewareProvider.timeoutFor(R.string.product_details_buy_now_error_title, R.string.checkout_creation_failure_dialog_message, 15L));
        return kotlin.Unit.INSTANCE;
    }

    public BuyNowAction(ProductDetailsPresenter presenter) {
        super(0, presenter, ProductDetailsPresenter.class, "buyNow", "buyNow()V", 0);
    }
}
