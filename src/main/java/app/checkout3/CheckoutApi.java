/*
 * Retrofit declaration of the checkout endpoints: saved cards, checkouts, address and customer
 * updates, discount codes, gift cards and payments, each under api/v2/ followed by a user or brand
 * id. Methods returning Completable report only success or failure and drop any response body,
 * while the others yield a parsed response object. The checkoutToken path value is shared by the
 * discount, gift card, address, customer and checkout calls.
 */
package app.checkout3;

import io.reactivex.Completable;
import java.util.List;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CheckoutApi {
    /**
     * With encoded = true, mavenUid is inserted without percent-escaping. The same holds for every
     * encoded path value below, while brandMavenId and cardId are escaped by Retrofit.
     */
    @GET("api/v2/{mavenUid}/cards")
    @Headers({"Content-Type: application/json"})
    e0.b.t<List<SavedCreditCard>> getCards(@Path(encoded = true, value = "mavenUid") String str);

    /**
     * DELETE and POST on the same discount-codes path remove or add codes, and the POST body is a
     * JSON array of code strings.
     */
    @DELETE("api/v2/{brandMavenId}/checkouts/{checkoutToken}/discount-codes")
    e0.b.t<PromotionResponse> deleteDiscountCodes(@Path("brandMavenId") String str, @Path("checkoutToken") String str2);

    @DELETE("api/v2/{mavenUid}/cards/{cardId}")
    Completable deleteCard(@Path(encoded = true, value = "mavenUid") String str, @Path("cardId") String str2);

    @DELETE("api/v2/{brandMavenId}/checkouts/{checkoutToken}/giftcard")
    e0.b.t<GiftCardResponse> deleteGiftCards(@Path("brandMavenId") String str, @Path("checkoutToken") String str2);

    @POST("api/v2/{brandMavenId}/checkouts/{checkoutToken}/discount-codes")
    e0.b.t<PromotionResponse> addDiscountCodes(@Path("brandMavenId") String str, @Path("checkoutToken") String str2, @Body List<String> list);

    @GET("api/v2/{mavenUid}/checkouts/{checkoutToken}")
    e0.b.t<CheckoutResponse> getCheckout(@Path(encoded = true, value = "mavenUid") String str, @Path(encoded = true, value = "checkoutToken") String str2);

    @retrofit2.http.PATCH("api/v2/{mavenUid}/checkouts/{checkoutToken}/address")
    e0.b.t<CheckoutResponse> updateAddress(@Path(encoded = true, value = "mavenUid") String str, @Path(encoded = true, value = "checkoutToken") String str2, @Body UpdateShipToBody updateShipToBody);

    /**
     * The campaign-id, campaign-type and business-maven-uid headers are sent only when their
     * argument is non-null, because Retrofit skips null header values. In this signature the body
     * comes before the path value.
     */
    @POST("api/v2/{mavenUid}/payments")
    Completable createPayment(@Body PaymentRequest paymentRequest, @Path(encoded = true, value = "mavenUid") String str, @Header("campaign-id") String str2, @Header("campaign-type") String str3, @Header("business-maven-uid") String str4);

    @POST("api/v2/{mavenUid}/cards")
    Completable addCard(@Path(encoded = true, value = "mavenUid") String str, @Body CreditCardPostWrapper creditCardPostWrapper);

    /**
     * Takes the same three optional campaign headers as createPayment and updateCheckout.
     */
    @POST("api/v2/{mavenUid}/checkouts")
    e0.b.t<CheckoutResponse> createCheckout(@Path(encoded = true, value = "mavenUid") String str, @Body ClientDetails clientDetails, @Header("campaign-id") String str2, @Header("campaign-type") String str3, @Header("business-maven-uid") String str4);

    @POST("api/v2/{brandMavenId}/checkouts/{checkoutToken}/giftcard")
    e0.b.t<GiftCardResponse> addGiftCards(@Path("brandMavenId") String str, @Path("checkoutToken") String str2, @Body List<GiftCardRequest> list);

    @retrofit2.http.PATCH("api/v2/{mavenUid}/checkouts/{checkoutToken}/customer")
    Completable updateCustomer(@Path(encoded = true, value = "mavenUid") String str, @Path(encoded = true, value = "checkoutToken") String str2, @Body UpdateEmailBody updateEmailBody);

    @retrofit2.http.PATCH("api/v2/{mavenUid}/checkouts/{checkoutToken}")
    e0.b.t<ShippingResponse> updateCheckout(@Path(encoded = true, value = "mavenUid") String str, @Path(encoded = true, value = "checkoutToken") String str2, @Body ShopHandle shopHandle, @Header("campaign-id") String str3, @Header("campaign-type") String str4, @Header("business-maven-uid") String str5);
}
