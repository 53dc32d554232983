/*
 * When invoked, builds the add-to-bag chain for the presenter it was created with and hands it to
 * presenter.execute, along with an ADD_TO_CART_ERROR error mapper and a timeout descriptor.
 * ProductDetailsFragment attaches it to the call-to-action view's secondary button.
 */
package app.productdetails;

import java.util.concurrent.TimeUnit;

import com.evdedex.maven.android.R;

import app.common.util.ErrorCode;

public final class AddToBagAction extends n.u.c.i implements n.u.b.a {
    @Override
    public Object invoke() {

        // The presenter is read back from g_2 and cast; the constructor passes it to super as a
        // ProductDetailsPresenter.
        ProductDetailsPresenter presenter = (ProductDetailsPresenter) this.g_2;
        e0.b.b addToBag = presenter.selectedVariant.u().m(new ProductRefreshMapper(presenter));
        e0.b.t bagAndProduct = e0.b.t.y(presenter.shoppingBagSource.getBag().u(), presenter.brandFlowable.u(), new ProductAggregateCombiner<>(presenter));

        addToBag = addToBag.c(new e0.b.c0.e.a.h<>(bagAndProduct).m());
        addToBag = addToBag.r(15L, TimeUnit.SECONDS).j(new LoadingStartConsumer<>(presenter));
        GoBackAction goBackAction = new GoBackAction(presenter);
        addToBag = addToBag.g(new ActionRunnable(goBackAction));
        ResetFlagAction resetFlagAction = new ResetFlagAction(presenter);
        addToBag = addToBag.f(resetFlagAction);

        // The 15 passed to timeoutFor matches the 15-second value given earlier in the chain.
        presenter.execute(addToBag, presenter.middlewareProvider.errorMapperFor(ErrorCode.ADD_TO_CART_ERROR), presenter.middlewareProvider.timeoutFor(R.string.shopping_bag_error_dialog_title, R.string.product_details_add_to_bag_error_message, 15L));
        return kotlin.Unit.INSTANCE;
    }

    public AddToBagAction(ProductDetailsPresenter presenter) {
        super(0, presenter, ProductDetailsPresenter.class, "addProductToShoppingBag", "addProductToShoppingBag()V", 0);
    }
}
