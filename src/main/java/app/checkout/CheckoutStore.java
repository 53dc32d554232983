/*
 * Contract for the checkout state of one purchase. It has plain getters, setters that each take
 * one value, and observe methods returning e0.b.h streams, several of them typed like a setter's
 * value, as with setGiftCard and observeGiftCard.
 */
package app.checkout;

import app.checkout.payment.PaymentCard;
import app.checkout.rx.CheckoutInfo;
import app.checkout.yourinformation.CustomerAddressInformation;
import app.checkout3.ProductVariant;
import app.checkout3.ShippingRate;
import e.a.a.a.a.productorder.SummaryState;
import app.payment.checkout.CheckoutResult;

import io.reactivex.Completable;

import java.util.List;
import java.util.Set;

public interface CheckoutStore {
    /**
     * Returns an RxJava Completable, which reports only completion or an error and carries no
     * value.
     */
    Completable finishCheckout();

    SummaryState getAnalyticsTracker();

    List<ProductVariant> getAppliedOffers();

    String getCartId();

    String getCheckoutToken();

    String getProductId();

    SummaryState getSummaryState();

    /**
     * A plain double, separate from the CheckoutPrice stream given by observePrice.
     */
    double getTotalPrice();

    PurchaseFlowMetadata getMetadata();
    CheckoutMode getTotals();

    /**
     * Emits lists of ShippingRate, the same element type that setCartItems accepts.
     */
    e0.b.h<List<ShippingRate>> observeCartItems();

    e0.b.h<String> observeHandle();

    e0.b.h<CustomerAddressInformation> observeShippingAddress();

    e0.b.h<CustomerAddressInformation> observeBillingAddress();

    e0.b.h<String> observeEmail();

    e0.b.h<GiftCard> observeGiftCard();

    /**
     * observeLoading and observeSpinnerVisible have no setter in this interface.
     */
    e0.b.h<Boolean> observeLoading();

    e0.b.h<PaymentCard> observePaymentMethod();

    e0.b.h<CheckoutPrice> observePrice();

    e0.b.h<Promotion> observePromotion();

    /**
     * Typed Set<CheckoutResult>, while setSelectedOptions accepts a Set of any CheckoutResult
     * subtype.
     */
    e0.b.h<Set<CheckoutResult>> observeSelectedOptions();

    e0.b.h<Boolean> observeShippingRequired();

    e0.b.h<Boolean> observeSpinnerVisible();

    void setBillingAddress(CustomerAddressInformation customerAddressInformation);

    void saveCheckoutToken(String checkoutToken);

    void setCartItems(List<ShippingRate> list);

    void setCheckoutToken(String checkoutToken);

    void setEmail(String email);

    void setHandle(String handle);

    void setGiftCard(GiftCard giftCard);

    void setPaymentMethod(PaymentCard paymentCard);

    void setPrice(CheckoutPrice checkoutPrice);

    void setPromotion(Promotion promotion);

    void setPromotionCode(String promotionCode);

    void setSelectedOptions(Set<? extends CheckoutResult> set);

    void setShippingAddress(CustomerAddressInformation customerAddressInformation);

    void setShippingRequired(boolean shippingRequired);

    void setTotals(CheckoutMode checkoutMode);

    void startPurchase(PurchaseFlowMetadata purchaseFlowMetadata, CheckoutInfo checkoutInfo, boolean flag);

    void resetCart();
}
