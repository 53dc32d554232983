/*
 * When run, hands the shared ExitProductAskFunction instance to the view model's
 * dispatchRoutingAction. It holds no state beyond that view model.
 */
package app.product.reply;

public final class ExitProductAskAction implements e0.b.b0.a {
    public final ProductReplyViewModel delegate;

    public ExitProductAskAction(ProductReplyViewModel productReplyViewModel) {
        this.delegate = productReplyViewModel;
    }

    @Override
    public final void run() {
        this.delegate.dispatchRoutingAction(ExitProductAskFunction.INSTANCE);
    }
}
