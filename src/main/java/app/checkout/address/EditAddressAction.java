/*
 * Runs one of two handlers for EditShippingAddressFragment, chosen by the action code given with
 * the fragment at construction. Code 0 reads the address from the form, resets validation errors
 * and logs an analytics event. It then hands an Rx chain to the view model's execute, with the
 * error mapper for the shipping-address update code. Code 1 dispatches a routing action. Any other
 * code reaches throw null, which throws a NullPointerException.
 */
package app.checkout.address;

import app.analytics.events.EventType;
import app.checkout.yourinformation.CustomerAddressInformation;
import app.common.util.ErrorCode;
import app.payment.checkout.CheckoutErrorType;
import app.resources.ids.ResourceIds;
import app.retry.ShopifyErrorsKt;

import com.evdedex.maven.android.features.yourinformation.CustomerAddressView;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PaymentActionRunnable;

import java.util.concurrent.TimeUnit;

public final class EditAddressAction extends n.u.c.k implements n.u.b.a {
    public final int action;
    public final Object target;

    public EditAddressAction(int i, Object obj) {
        super(0);
        this.action = i;
        this.target = obj;
    }

    // 0 saves the entered shipping address, 1 opens the state picker.
    @Override
    public final Object invoke() {
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ((EditShippingAddressFragment) this.target).getViewStates().dispatchRoutingAction(OpenBellaLiaAction.instance);
            return kotlin.Unit.INSTANCE;
        }
        AddressViewModel viewModel = ((EditShippingAddressFragment) this.target).getViewStates();
        CustomerAddressInformation addressInformation = ((CustomerAddressView) ((EditShippingAddressFragment) this.target)._$_findCachedViewById(ResourceIds.edit_shipping_address_address_information)).getAddressInformation();
        // A null address from the view throws here, before errors are reset or the analytics event
        // is sent.
        Intrinsics.checkNotNullParameter(addressInformation, "address");
        // Pushing n.r.o.f replaces whatever the validation subject held from an earlier attempt
        // before the new request starts.
        viewModel.validationErrorsSubject.onNext(n.r.o.f);
        e.j.c.a.b0.u.A(viewModel.analytics, EventType.UPDATE_SHIPPING_ADDRESS.getEventName(), null, 2, null);
        // The update is given 15 seconds. LoadingStarter is attached here, so it is tied to this
        // single request.
        e0.b.b update = e0.b.b.of(viewModel.checkoutHelper.submitBuyNowRequest(addressInformation)).r(15L, TimeUnit.SECONDS).j(new LoadingStarter<>(viewModel));
        Intrinsics.checkNotNullExpressionValue(update, "checkoutHelper.updateShi\u2026gPublisher.onNext(true) }");
        // Only CheckoutErrorType.ZIP is passed to consumeShopifyErrors. EditErrorEmitter and both
        // PaymentActionRunnable steps run on this same chain.
        e0.b.b f = ShopifyErrorsKt.consumeShopifyErrors(update, new ErrorsSubjectForwarder(viewModel.shopifyErrorsPublisher), e0.a.a.a.b.A3(CheckoutErrorType.ZIP)).h(new EditErrorEmitter<>(viewModel)).g(new PaymentActionRunnable(0, viewModel)).f(new PaymentActionRunnable(1, viewModel));
        Intrinsics.checkNotNullExpressionValue(f, "checkoutHelper.updateShi\u2026Publisher.onNext(false) }");
        // The mapper for CHECKOUT_UPDATE_SHIPPING_ADDRESS_ERROR goes to execute together with the
        // chain, so failures of this request are mapped under that code.
        viewModel.execute(f, viewModel.middlewareProvider.errorMapperFor(ErrorCode.CHECKOUT_UPDATE_SHIPPING_ADDRESS_ERROR));
        return kotlin.Unit.INSTANCE;
    }
}
