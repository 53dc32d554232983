/*
 * Tests mapToShopifyErrors directly. The helpers build a Retrofit HttpException whose JSON body
 * wraps the given value under "errors", plus the set of error types the caller supports. Results
 * are compared as sets, so order plays no part. The cases cover several error paths in one 422
 * body, the gift card and discount reasons, and failures that must give an empty set.
 */
package app.payment.checkout;

import static org.junit.Assert.assertEquals;

import app.retry.ShopifyErrorsKt;
import com.evdedex.maven.android.R;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

/** A checkout request's 422 answer becomes the errors the purchase screens show. */
public class CheckoutErrorTypeTest {

    private static HttpException answer(int code, String errors) {
        // Only the value of "errors" varies; the status code and the wrapper come from here.
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), "{\"errors\":" + errors + "}")));
    }

    private static Set<CheckoutResult> parse(Throwable error, CheckoutErrorType... supported) {
        return ShopifyErrorsKt.mapToShopifyErrors(error, new HashSet<>(Arrays.asList(supported)));
    }

    private static Set<CheckoutResult> setOf(CheckoutResult... results) {
        return new HashSet<>(Arrays.asList(results));
    }

    @Test
    public void aPaymentAnswerGivesOneErrorPerSupportedPathFound() {
        // The body holds four paths. The payment array has two messages, and only the first one is
        // expected. The credit_card entry with verification_value is expected to give both a card
        // error and a verification error. A line item with 2 remaining gives an out-of-stock
        // result of 2. The checkout's line_items object has two entries, and a partly out-of-stock
        // result of 2 is expected.
        String errors = "{\"payment\":[{\"message\":\"Card declined\"},{\"message\":\"later\"}],"
                + "\"credit_card\":{\"verification_value\":[\"blank\"]},"
                + "\"line_items\":{\"0\":{\"quantity\":[{\"options\":{\"remaining\":2}}]}},"
                + "\"checkout\":{\"line_items\":{\"a\":1,\"b\":2}}}";

        // BILLING_ADDRESS is supported but absent from the body, so it adds nothing. In the second
        // call, EMAIL is supported but absent, leaving just the card error.
        assertEquals(setOf(new CheckoutResult.PaymentError("Card declined"), CheckoutResult.CreditCardError.INSTANCE,
                        CheckoutResult.VerificationValueError.INSTANCE, new CheckoutResult.OutOfStockCheckout(2),
                        new CheckoutResult.SomeOutOfStock(2)),
                parse(answer(422, errors), CheckoutErrorType.PAYMENT, CheckoutErrorType.CREDIT_CARD, CheckoutErrorType.VERIFICATION_VALUE,
                        CheckoutErrorType.BILLING_ADDRESS, CheckoutErrorType.OUT_OF_STOCK_CHECKOUT, CheckoutErrorType.SOME_OUT_OF_STOCK));
        // Paths the caller does not handle are left out.
        assertEquals(setOf(CheckoutResult.CreditCardError.INSTANCE), parse(answer(422, errors), CheckoutErrorType.CREDIT_CARD, CheckoutErrorType.EMAIL));
    }

    @Test
    public void aGiftCardAnswerNamesTheFirstReasonFound() {
        // Here the reason sits in a code list inside an object in the array.
        assertEquals(setOf(new CheckoutResult.GiftCardError(R.string.gift_card_expired_error)),
                parse(answer(422, "{\"gift_cards\":[{\"code\":[\"gift_card_expired\"]}]}"), CheckoutErrorType.GIFT_CARD));
        // A flat list of two reasons still gives a single gift card error, the one with the
        // invalid message.
        assertEquals(setOf(new CheckoutResult.GiftCardError(R.string.gift_card_invalid_error)),
                parse(answer(422, "{\"gift_cards\":[\"gift_card_depleted\",\"gift_card_code_invalid\"]}"), CheckoutErrorType.GIFT_CARD));
        // GIFT_CARD is supported but the body holds only a discount code error, so that error
        // alone is returned.
        assertEquals(setOf(new CheckoutResult.DiscountCodeError(R.string.discount_promotion_code_is_invalid)),
                parse(answer(422, "{\"discount_code\":[\"unknown\"]}"), CheckoutErrorType.DISCOUNT_CODE, CheckoutErrorType.GIFT_CARD));
    }

    @Test
    public void otherFailuresGiveNoCheckoutError() {
        // The status is checked: a 500 gives nothing even though the body matches the 422 case
        // below.
        assertEquals(Collections.emptySet(), parse(answer(500, "{\"email\":[\"invalid\"]}"), CheckoutErrorType.EMAIL));
        assertEquals(Collections.emptySet(), parse(new java.io.IOException("offline"), CheckoutErrorType.EMAIL));
        // A 422 body with no "errors" key also gives nothing.
        assertEquals(Collections.emptySet(), parse(new HttpException(Response.error(422, ResponseBody.create(
                MediaType.parse("application/json"), "{\"message\":\"Not an e-mail address\"}"))), CheckoutErrorType.EMAIL));
        // The same body with a 422 status gives the invalid e-mail result, which shows the status
        // is what emptied the first case.
        assertEquals(setOf(CheckoutResult.EmailInvalid.INSTANCE), parse(answer(422, "{\"email\":[\"invalid\"]}"), CheckoutErrorType.EMAIL));
    }
}
