/*
 * Turns a CheckoutRequest into the Completable that creates or updates a checkout, choosing among
 * four request subtypes. Buy-now requests (ShippingSelection) create a new checkout through the
 * payment service and give it to the presenter's applyCheckoutRequest; the no-shipping case then
 * also checks isCheckoutAvailable and submits the billing address. Token requests update an
 * existing checkout's email and address, then remove any promotion, and an HTTP 501 from anywhere
 * in that chain ends it as a normal completion. Any other subtype throws
 * NoWhenBranchMatchedException as soon as apply runs.
 */
package app.checkout.rx;

import app.catalog.MessageUtilsKt;
import app.checkout2.CheckoutRequest;
import app.checkout2.PaymentRepository;
import app.checkout3.AddressType;
import app.checkout3.ShippingAddress;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableFromSingle;

import kotlin.NoWhenBranchMatchedException;

public final class CheckoutRequestFlow<T, R> implements Function<CheckoutRequest, Completable> {
    /**
     * Presenter that supplies the payment repository and checkout operations every branch calls.
     */
    public final CheckoutPresenter outer;

    @Override
    public final Completable apply(CheckoutRequest it) {
        Completable applyCheckoutRequest;
        if (it instanceof CheckoutRequest.ShippingSelection) {
            CheckoutPresenter checkoutPresenter = this.outer;
            CheckoutRequest.ShippingSelection selection = (CheckoutRequest.ShippingSelection) it;
            // With shipping, the request's shipping address goes into the new checkout.
            if (selection instanceof CheckoutRequest.ShippingSelection.AuthenticatedCheckoutRequest) {
                // Campaign id and type are read from campaignPreferences when apply runs, not when
                // the returned Completable is subscribed.
                PaymentRepository paymentRepository = checkoutPresenter.paymentRepository;
                CheckoutRequest.ShippingSelection.AuthenticatedCheckoutRequest buyNow = (CheckoutRequest.ShippingSelection.AuthenticatedCheckoutRequest) selection;
                applyCheckoutRequest = checkoutPresenter.applyCheckoutRequest(MessageUtilsKt.fetchCheckout$default(paymentRepository.paymentService, buyNow.brandMavenId, paymentRepository.createRequest(buyNow.email, new ShippingAddress(buyNow.shippingAddress.address, buyNow.shippingAddress.apartment, buyNow.shippingAddress.city, buyNow.shippingAddress.country, buyNow.shippingAddress.firstName, buyNow.shippingAddress.lastName, buyNow.shippingAddress.state, buyNow.shippingAddress.zip, null, null, null, 1792), buyNow.productId, buyNow.variantId, buyNow.conversationId), paymentRepository.campaignPreferences.getCampaignId(), paymentRepository.campaignPreferences.getCampaignType(), null, 16, null), selection);
            } else if (selection instanceof CheckoutRequest.ShippingSelection.NoShippingCheckout) {
                // If availability comes back false, filter(TrueFilter) empties the stream, so the
                // flow completes without submitting anything; this branch sends no shipping
                // address to createRequest.
                PaymentRepository paymentRepository2 = checkoutPresenter.paymentRepository;
                CheckoutRequest.ShippingSelection.NoShippingCheckout buyNowNoShipping = (CheckoutRequest.ShippingSelection.NoShippingCheckout) selection;
                // Without shipping, the billing address is submitted only once checkout is reported available
                applyCheckoutRequest = checkoutPresenter.applyCheckoutRequest(MessageUtilsKt.fetchCheckout$default(paymentRepository2.paymentService, buyNowNoShipping.brandMavenId, paymentRepository2.createRequest(buyNowNoShipping.email, null, buyNowNoShipping.productId, buyNowNoShipping.variantId, buyNowNoShipping.conversationId), paymentRepository2.campaignPreferences.getCampaignId(), paymentRepository2.campaignPreferences.getCampaignType(), null, 16, null), selection)
                        .andThen(checkoutPresenter.isCheckoutAvailable())
                        .filter(TrueFilter.INSTANCE)
                        .flatMapCompletable(new BuyNowSubmitMapper<>(checkoutPresenter, selection));
            } else {
                // Reached only by a ShippingSelection subtype other than the two handled above.
                throw new NoWhenBranchMatchedException();
            }
        } else if (it instanceof CheckoutRequest.TokenCheckout) {
            CheckoutPresenter checkoutPresenter2 = this.outer;
            CheckoutRequest.TokenCheckout tokenCheckout = (CheckoutRequest.TokenCheckout) it;
            Completable completable;
            if (tokenCheckout instanceof CheckoutRequest.TokenCheckout.ShippingTokenCheckout) {
                PaymentRepository paymentRepository3 = checkoutPresenter2.paymentRepository;
                CheckoutRequest.TokenCheckout.ShippingTokenCheckout shoppingBag = (CheckoutRequest.TokenCheckout.ShippingTokenCheckout) tokenCheckout;
                CompletableSource[] sources = new CompletableSource[2];
                // The email update and the shipping-address update both run on backgroundScheduler
                // and are merged, so they may run at the same time; an error in either one fails
                // the merge.
                sources[0] = paymentRepository3.updateEmail(shoppingBag.brandMavenId, shoppingBag.checkoutToken, shoppingBag.email).subscribeOn(paymentRepository3.backgroundScheduler);
                Single updateShippingAddress = paymentRepository3.updateAddress(shoppingBag.brandMavenId, shoppingBag.checkoutToken, shoppingBag.shippingAddress, AddressType.SHIPPING, shoppingBag.email).subscribeOn(paymentRepository3.backgroundScheduler);
                // The address response is dropped, because only its completion matters before the
                // checkout is fetched.
                sources[1] = updateShippingAddress.ignoreElement();
                // getCheckout is called while the chain is built, but its Single is subscribed
                // only after both updates complete, so it reads the updated checkout.
                Single requestStream = Completable.mergeArray(sources).andThen(paymentRepository3.paymentService.getCheckout(shoppingBag.brandMavenId, shoppingBag.checkoutToken));
                completable = checkoutPresenter2.applyCheckoutRequest(requestStream, tokenCheckout);
            } else if (tokenCheckout instanceof CheckoutRequest.TokenCheckout.NoShippingTokenCheckout) {
                PaymentRepository paymentRepository4 = checkoutPresenter2.paymentRepository;
                CheckoutRequest.TokenCheckout.NoShippingTokenCheckout noShippingShoppingBag = (CheckoutRequest.TokenCheckout.NoShippingTokenCheckout) tokenCheckout;
                // Here the email and then the billing address are updated one after the other,
                // with no scheduler set. The billing update's response is what the mapper
                // receives.
                Single updateAddress = paymentRepository4.updateEmail(noShippingShoppingBag.brandMavenId, noShippingShoppingBag.checkoutToken, noShippingShoppingBag.email)
                        .andThen(paymentRepository4.updateAddress(noShippingShoppingBag.brandMavenId, noShippingShoppingBag.checkoutToken, noShippingShoppingBag.billingAddress, AddressType.BILLING, noShippingShoppingBag.email));
                // The checkout response is not passed to applyCheckoutRequest.
                // ShoppingBagSubmitMapper submits the request's billing address instead.
                completable = updateAddress.flatMapCompletable(new ShoppingBagSubmitMapper<>(checkoutPresenter2, tokenCheckout));
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // Both token branches then remove any promotion. An HttpException with code 501 from
            // any step becomes a normal completion, while other errors still fail the stream; the
            // buy-now branches get no such handling.
            applyCheckoutRequest = completable.andThen(checkoutPresenter2.removePromotion()).onErrorComplete(HttpNotImplementedFilter.INSTANCE);
        } else {
            // Reached only for a CheckoutRequest that is neither a ShippingSelection nor a
            // TokenCheckout.
            throw new NoWhenBranchMatchedException();
        }
        return applyCheckoutRequest;
    }

    public CheckoutRequestFlow(CheckoutPresenter checkoutPresenter) {
        this.outer = checkoutPresenter;
    }
}
