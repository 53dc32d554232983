package app.shipping;

import app.checkout.CheckoutStore;
import app.purchase.flow.PurchaseConsumer;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;

import unnamed.ShippingInfoAction;

/**
 * Saves the selected shipping method to the checkout: the checkout is updated with the method's
 * handle and PurchaseConsumer stores the answer. Then the flow goes on (ShippingInfoAction kind 0),
 * and loading ends either way (kind 1); a failure shows the error state.
 */
public final class PaymentUpdater<T, R> implements e0.b.b0.i {
    public final ShippingViewModel viewModel;

    public PaymentUpdater(ShippingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object obj) {
        List<ShippingItem.ShippingMethod> methods = (List<ShippingItem.ShippingMethod>) obj;
        ShippingItem.ShippingMethod selected = null;
        for (ShippingItem.ShippingMethod method : methods) {
            if (method.isSelected) {
                selected = method;
                break;
            }
        }
        if (selected == null) {
            throw new NoSuchElementException("No shipping method is selected.");
        }
        CheckoutStore store = this.viewModel.purchaseFlowContext;
        e0.b.b update = e0.b.b.of(this.viewModel.dependencies.paymentRepository
                .fetchProductByHandle(store.getMetadata().brandMavenId, store.getCheckoutToken(), selected.handle)
                .doOnSuccess(new PurchaseConsumer<>(this.viewModel.dependencies, selected)).ignoreElement());
        return update.j(new e0.b.b0.e_2<e0.b.z.b>() {
            @Override
            public void accept(e0.b.z.b disposable) {
                PaymentUpdater.this.viewModel.isLoading.c(Boolean.TRUE);
            }
        }).g(new ShippingInfoAction(0, this)).h(new e0.b.b0.e_2<Throwable>() {
            @Override
            public void accept(Throwable error) {
                PaymentUpdater.this.viewModel.errors.c(Unit.INSTANCE);
            }
        }).f(new ShippingInfoAction(1, this));
    }
}
