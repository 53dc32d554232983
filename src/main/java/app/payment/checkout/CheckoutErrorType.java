/*
 * Pairs each checkout error path with a parser that turns a Gson instance and the error JsonObject
 * into a CheckoutResult. Each enum constant holds one shared CheckoutErrorParser, whose parserId
 * picks a branch of a single switch in f. Six of the ten branches ignore the JSON and return a
 * fixed result. The out-of-stock, payment and some-out-of-stock branches read nested fields, and
 * the gift-card branch scans GiftCardErrorType. Callers pass gson first and the JsonObject second,
 * and neither may be null.
 */
package app.payment.checkout;

import app.catalog.MessageUtilsKt;

import com.google.gson.Gson;
import com.evdedex.maven.android.R;

import java.util.HashMap;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parser ids do not follow declaration order: ZIP uses id 1 and DISCOUNT_CODE uses id 0. Match a
 * constant to its switch branch through the parser it names, not through its ordinal.
 */
public enum CheckoutErrorType {
    ZIP("shipping_address/zip", CheckoutErrorParser.ZIP_PARSER),
    EMAIL("email", CheckoutErrorParser.EMAIL_PARSER),
    OUT_OF_STOCK_CHECKOUT("line_items/0/quantity", CheckoutErrorParser.OUT_OF_STOCK_CHECKOUT_PARSER),
    CREDIT_CARD("credit_card", CheckoutErrorParser.CREDIT_CARD_PARSER),
    PAYMENT("payment", CheckoutErrorParser.PAYMENT_PARSER),
    VERIFICATION_VALUE("credit_card/verification_value", CheckoutErrorParser.VERIFICATION_VALUE_PARSER),
    BILLING_ADDRESS("billing_address", CheckoutErrorParser.BILLING_ADDRESS_PARSER),
    SOME_OUT_OF_STOCK("checkout/line_items", CheckoutErrorParser.SOME_OUT_OF_STOCK_PARSER),
    GIFT_CARD("gift_cards", CheckoutErrorParser.GIFT_CARD_PARSER),
    DISCOUNT_CODE("discount_code", CheckoutErrorParser.DISCOUNT_CODE_PARSER);
    
    /**
     * Slash-separated key path of the error, such as credit_card/verification_value for a nested
     * field; OUT_OF_STOCK_CHECKOUT names the quantity of line item 0.
     */
    public final String errorPath;
    public final n.u.b.p<Gson, com.google.gson.JsonObject, CheckoutResult> parser;

    private CheckoutErrorType(String errorPath, n.u.b.p<? super Gson, ? super com.google.gson.JsonObject, ? extends CheckoutResult> parser) {
        this.errorPath = errorPath;
        // The wildcard-typed argument is cast to the exact generic type; the cast is unchecked and
        // only changes the static type of the same object.
        this.parser = (n.u.b.p<Gson, com.google.gson.JsonObject, CheckoutResult>) parser;
    }

    public final String getErrorPath() {
        return this.errorPath;
    }

    public final n.u.b.p<Gson, com.google.gson.JsonObject, CheckoutResult> getParser() {
        return this.parser;
    }

    /**
     * One class serves all ten parsers. Instances differ only in parserId, and each public
     * constant uses a distinct id from 0 to 9 that has its own case in f.
     */
    public static final class CheckoutErrorParser extends n.u.c.k implements n.u.b.p {
        public static final CheckoutErrorParser BILLING_ADDRESS_PARSER = new CheckoutErrorParser(7);
        public static final CheckoutErrorParser CREDIT_CARD_PARSER = new CheckoutErrorParser(4);
        public static final CheckoutErrorParser DISCOUNT_CODE_PARSER = new CheckoutErrorParser(0);
        public static final CheckoutErrorParser EMAIL_PARSER = new CheckoutErrorParser(2);
        public static final CheckoutErrorParser GIFT_CARD_PARSER = new CheckoutErrorParser(9);
        public static final CheckoutErrorParser OUT_OF_STOCK_CHECKOUT_PARSER = new CheckoutErrorParser(3);
        public static final CheckoutErrorParser PAYMENT_PARSER = new CheckoutErrorParser(5);
        public static final CheckoutErrorParser SOME_OUT_OF_STOCK_PARSER = new CheckoutErrorParser(8);
        public static final CheckoutErrorParser VERIFICATION_VALUE_PARSER = new CheckoutErrorParser(6);
        public static final CheckoutErrorParser ZIP_PARSER = new CheckoutErrorParser(1);
        // Selects which kind of checkout error this parser reads
        public final int parserId;

        public CheckoutErrorParser(int parserId) {
            super(2);
            this.parserId = parserId;
        }

        @Override // n.u.b.p
        public final Object f(Object first, Object second) {
            Gson gson = (Gson) first;
            com.google.gson.JsonObject jsonObject = (com.google.gson.JsonObject) second;
            // Branches that ignore their input still reject a null gson or jsonObject through the
            // parameter checks before returning.
            switch (this.parserId) {
                case 0:
                    Intrinsics.checkNotNullParameter(gson, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(jsonObject, "<anonymous parameter 1>");
                    // The JSON content is not read, so every discount code error maps to the same
                    // invalid-promotion-code message.
                    return new CheckoutResult.DiscountCodeError(R.string.discount_promotion_code_is_invalid);
                case 1:
                    Intrinsics.checkNotNullParameter(gson, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(jsonObject, "<anonymous parameter 1>");
                    return CheckoutResult.ZipInvalid.INSTANCE;
                case 2:
                    Intrinsics.checkNotNullParameter(gson, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(jsonObject, "<anonymous parameter 1>");
                    return CheckoutResult.EmailInvalid.INSTANCE;
                // Reads jsonObject.line_items.0.quantity, which must be an array whose picked
                // element is an object holding options.remaining. A missing key fails the
                // following not-null check and throws, and a value of the wrong JSON kind throws
                // from its getAs call.
                case 3:
                    Intrinsics.checkNotNullParameter(gson, "gson");
                    Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
                    com.google.gson.JsonElement lineItems = jsonObject.get("line_items");
                    Intrinsics.checkNotNullExpressionValue(lineItems, "jsonObject.get(\"line_items\")");
                    com.google.gson.JsonElement firstLineItem = lineItems.getAsJsonObject().get("0");
                    Intrinsics.checkNotNullExpressionValue(firstLineItem, "jsonObject.get(\"line_ite\u2026                .get(\"0\")");
                    com.google.gson.JsonElement quantity = firstLineItem.getAsJsonObject().get("quantity");
                    Intrinsics.checkNotNullExpressionValue(quantity, "jsonObject.get(\"line_ite\u2026         .get(\"quantity\")");
                    com.google.gson.JsonArray quantityArray = quantity.getAsJsonArray();
                    Intrinsics.checkNotNullExpressionValue(quantityArray, "jsonObject.get(\"line_ite\u2026t(\"quantity\").asJsonArray");
                    Object firstQuantity = n.r.f.j(quantityArray);
                    Intrinsics.checkNotNullExpressionValue(firstQuantity, "jsonObject.get(\"line_ite\u2026ity\").asJsonArray.first()");
                    com.google.gson.JsonElement options = ((com.google.gson.JsonElement) firstQuantity).getAsJsonObject().get("options");
                    Intrinsics.checkNotNullExpressionValue(options, "jsonObject.get(\"line_ite\u2026          .get(\"options\")");
                    // remaining is parsed as a primitive int. For example,
                    // {"line_items":{"0":{"quantity":[{"options":{"remaining":2}}]}}} yields
                    // OutOfStockCheckout with inventoryLevel 2.
                    Object remaining = gson.fromJson(options.getAsJsonObject().get("remaining"), Integer.TYPE);
                    Intrinsics.checkNotNullExpressionValue(remaining, "gson.fromJson(\n         \u2026ss.java\n                )");
                    return new CheckoutResult.OutOfStockCheckout(((Number) remaining).intValue());
                case 4:
                    Intrinsics.checkNotNullParameter(gson, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(jsonObject, "<anonymous parameter 1>");
                    return CheckoutResult.CreditCardError.INSTANCE;
                // Reads the message string of an element of the payment array into PaymentError.
                // For example, {"payment":[{"message":"Declined"}]} gives a PaymentError with
                // message Declined.
                case 5:
                    Intrinsics.checkNotNullParameter(gson, "gson");
                    Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
                    com.google.gson.JsonElement payment = jsonObject.get("payment");
                    Intrinsics.checkNotNullExpressionValue(payment, "jsonObject.get(\"payment\")");
                    com.google.gson.JsonArray paymentArray = payment.getAsJsonArray();
                    Intrinsics.checkNotNullExpressionValue(paymentArray, "jsonObject.get(\"payment\").asJsonArray");
                    Object firstPayment = n.r.f.j(paymentArray);
                    Intrinsics.checkNotNullExpressionValue(firstPayment, "jsonObject.get(\"payment\").asJsonArray.first()");
                    return new CheckoutResult.PaymentError((String) gson.fromJson(((com.google.gson.JsonElement) firstPayment).getAsJsonObject().get("message"), String.class));
                case 6:
                    Intrinsics.checkNotNullParameter(gson, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(jsonObject, "<anonymous parameter 1>");
                    return CheckoutResult.VerificationValueError.INSTANCE;
                case 7:
                    Intrinsics.checkNotNullParameter(gson, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(jsonObject, "<anonymous parameter 1>");
                    return CheckoutResult.BillingAddressError.INSTANCE;
                // Counts the keys of checkout.line_items by parsing that object as a HashMap, and
                // the values are not examined. For example,
                // {"checkout":{"line_items":{"0":{},"3":{}}}} gives SomeOutOfStock(2).
                case 8:
                    Intrinsics.checkNotNullParameter(gson, "gson");
                    Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
                    com.google.gson.JsonElement checkout = jsonObject.get("checkout");
                    Intrinsics.checkNotNullExpressionValue(checkout, "jsonObject.get(\"checkout\")");
                    return new CheckoutResult.SomeOutOfStock(gson.fromJson(checkout.getAsJsonObject().get("line_items"), HashMap.class).size());
                // Tries gift card types in declaration order (INVALID, UNUSABLE, DEPLETED, then
                // EXPIRED) and returns the message of the first whose value
                // MessageUtilsKt.containsText reports in the JSON, so an earlier type wins when
                // several match.
                case 9:
                    Intrinsics.checkNotNullParameter(gson, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
                    for (GiftCardErrorType giftCardErrorType : GiftCardErrorType.values()) {
                        if (MessageUtilsKt.containsText(jsonObject, giftCardErrorType.getValue())) {
                            return new CheckoutResult.GiftCardError(giftCardErrorType.getMessageRes());
                        }
                    }
                    // When no gift card value matches, parsing ends with NoSuchElementException
                    // instead of returning a fallback result.
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                default:
                    throw null;
            }
        }
    }
}
