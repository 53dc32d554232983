/*
 * Turns plain values into CheckoutApi calls. Each method wraps its input (an address, email,
 * handle or gift card code) in the body type the service takes and returns the service's reactive
 * result unchanged, with no scheduler applied here. The campaign id and type are read from
 * campaignPreferences each time fetchProductByHandle runs, not at construction.
 */
package app.checkout2;

import app.checkout3.AddressType;
import app.checkout3.CheckoutApi;
import app.checkout3.CheckoutResponse;
import app.checkout3.ClientDetails;
import app.checkout3.GiftCardRequest;
import app.checkout3.GiftCardResponse;
import app.checkout3.ProductItem;
import app.checkout3.SavedCreditCard;
import app.checkout3.ShippingAddress;
import app.checkout3.ShippingResponse;
import app.checkout3.ShopHandle;
import app.checkout3.UpdateEmailBody;
import app.checkout3.UpdateShipToBody;
import e.a.a.a.a.sms.CampaignPreferences;
import app.checkout.yourinformation.CustomerAddressInformation;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

public final class PaymentRepository {
    /**
     * Receives every request; all methods delegate to it.
     */
    public final CheckoutApi paymentService;
    public final CampaignPreferences campaignPreferences;
    public final Scheduler backgroundScheduler;

    public PaymentRepository(CheckoutApi paymentService, CampaignPreferences campaignPreferences,
            Scheduler backgroundScheduler) {
        this.paymentService = paymentService;
        this.campaignPreferences = campaignPreferences;
        this.backgroundScheduler = backgroundScheduler;
    }

    /**
     * Builds a ClientDetails without sending it; the third argument is a fixed string constant,
     * the same for every request.
     */
    public final ClientDetails createRequest(String email, ShippingAddress shippingAddress, String productId,
            String variantId, String conversationId) {
        // a single item with quantity 1
        return new ClientDetails(email, shippingAddress, "maven4biz",
                Collections.singletonList(new ProductItem(productId, variantId, 1)), conversationId);
    }

    public final Single<CheckoutResponse> updateAddress(String mavenBrandId, String checkoutToken,
            CustomerAddressInformation address, AddressType addressType, String email) {
        // Copies the address field by field into a ShippingAddress and adds email. address must
        // not be null, because its fields are read directly. The two nulls and the trailing 768
        // are passed on as they stand.
        UpdateShipToBody updateAddressRequest = new UpdateShipToBody(addressType,
                new ShippingAddress(address.address, address.apartment, address.city, address.country,
                        address.firstName, address.lastName, address.state, address.zip, null, null, email, 768));
        return paymentService.updateAddress(mavenBrandId, checkoutToken, updateAddressRequest);
    }

    /**
     * Sends only the email, wrapped in UpdateEmailBody; the Completable signals completion or an
     * error, with no value.
     */
    public final Completable updateEmail(String mavenBrandId, String checkoutToken, String email) {
        return paymentService.updateCustomer(mavenBrandId, checkoutToken, new UpdateEmailBody(email));
    }

    public final Single<ShippingResponse> fetchProductByHandle(String mavenBrandId, String checkOutToken,
            String handle) {
        // mavenBrandId is passed twice, as both the first and the last argument.
        return paymentService.updateCheckout(mavenBrandId, checkOutToken, new ShopHandle(handle),
                campaignPreferences.getCampaignId(), campaignPreferences.getCampaignType(), mavenBrandId);
    }

    /** The user's saved cards. */
    public final e0.b.t<List<SavedCreditCard>> fetchCards(String mavenId) {
        return paymentService.getCards(mavenId);
    }

    public final Completable deleteCard(String mavenId, String cardId) {
        return paymentService.deleteCard(mavenId, cardId);
    }

    /** Removes the gift cards applied to the checkout and answers with its new totals. */
    public final e0.b.t<GiftCardResponse> removeGiftCards(String brandMavenId, String checkoutToken) {
        return paymentService.deleteGiftCards(brandMavenId, checkoutToken);
    }

    /** The checkout as the server holds it now, with its shipping rates. */
    public final e0.b.t<CheckoutResponse> fetchCheckoutToken(String mavenBrandId, String checkOutToken) {
        return paymentService.getCheckout(mavenBrandId, checkOutToken);
    }

    public final e0.b.t<GiftCardResponse> applyGiftCard(String brandMavenId, String checkoutToken, String giftCardCode) {
        // The service call always receives a one-element list holding this code.
        return paymentService.addGiftCards(brandMavenId, checkoutToken,
                Collections.singletonList(new GiftCardRequest(giftCardCode)));
    }
}
