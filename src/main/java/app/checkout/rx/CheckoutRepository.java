/*
 * Backend operations the checkout presenter relies on. State changes return a Completable, while
 * lookups return a Single.
 */
package app.checkout.rx;

import app.di.NavigationCallbacks;
import app.checkout.yourinformation.CustomerAddressInformation;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface CheckoutRepository {
    /**
     * Emits a function that the caller invokes on its NavigationCallbacks to navigate;
     * isDraftOrder is passed through unchanged.
     */
    Single<Function1<NavigationCallbacks, Unit>> loadOrderSummary(boolean isDraftOrder);

    Completable submitShoppingBagRequest(CustomerAddressInformation customerAddressInformation);
    Completable applyGiftCard(String giftCardCode);
    Completable applyPromotion(String promoCode);
    Completable submitBuyNowRequest(CustomerAddressInformation customerAddressInformation);
    Completable createCheckout();
    Single<Boolean> isCheckoutAvailable();
    Completable removePromotion();
    Completable removeGiftCard();
}
