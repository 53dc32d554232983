/*
 * Invoked with no arguments, it dispatches GoBackReference through the presenter; AddToBagAction
 * wraps it in ActionRunnable.
 */
package app.productdetails;

public final class GoBackAction extends n.u.c.i implements n.u.b.a {
    @Override
    public Object invoke() {
        ProductDetailsPresenter presenter = (ProductDetailsPresenter) this.g_2;

        // A null presenter fails here with a NullPointerException.
        if (presenter == null) {
            throw null;
        }
        presenter.dispatchRoutingAction(GoBackReference.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    public GoBackAction(ProductDetailsPresenter presenter) {
        super(0, presenter, ProductDetailsPresenter.class, "goBack", "goBack()V", 0);
    }
}
