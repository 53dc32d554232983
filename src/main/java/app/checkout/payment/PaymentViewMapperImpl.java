/*
 * Implements PaymentViewMapper, using PriceTranslations for money text and PaymentResources for
 * localized strings. formatAddress builds a styled address block, and mapError picks the declined
 * or invalid card texts. buildShippingState finds the selected rate to choose the price and action
 * text. buildCardInfo turns a NewCard and two addresses into a PaymentCard, and buildPaymentState
 * detects the card brand and settles which error to show. The methods keep no state between calls.
 */
package app.checkout.payment;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import app.checkout.CheckoutPrice;
import app.payment.checkout.CheckoutResult;
import app.checkout.yourinformation.CustomerAddressInformation;
import app.checkout3.ShippingRate;
import app.common.util.StateAbbreviations;
import app.card.CardType;
import app.view.layout.PriceTranslations;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentViewMapperImpl implements PaymentViewMapper {
    public final PaymentResources paymentResources;
    public final PriceTranslations priceTranslations;

    public PaymentViewMapperImpl(PriceTranslations priceTranslations, PaymentResources paymentResources) {
        Intrinsics.checkNotNullParameter(priceTranslations, "priceTranslations");
        Intrinsics.checkNotNullParameter(paymentResources, "paymentResources");
        this.priceTranslations = priceTranslations;
        this.paymentResources = paymentResources;
    }

    @Override
    public Spannable formatAddress(CustomerAddressInformation customerAddressInformation) {
        Intrinsics.checkNotNullParameter(customerAddressInformation, "shippingAddress");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append((CharSequence) (customerAddressInformation.firstName + ' ' + customerAddressInformation.lastName)).append('\n');
        // The span runs from 0 to the length so far, so it styles only the name line and its
        // newline, not the lines appended after it.
        spannableStringBuilder.setSpan(new StyleSpan(1), 0, spannableStringBuilder.length(), 17);
        spannableStringBuilder.append(customerAddressInformation.address).append('\n');
        // The apartment line and its newline are written only when n.z.l.i returns false for the
        // apartment value.
        if (!n.z.l.i(customerAddressInformation.apartment)) {
            spannableStringBuilder.append(customerAddressInformation.apartment).append('\n');
        }
        // Falls back to the full state name when no abbreviation is known
        String abbreviation = StateAbbreviations.abbreviationsByState.get(customerAddressInformation.state);
        // Example: city Springfield, a state whose abbreviation is IL and zip 62701 give
        // "Springfield, IL 62701", then a newline and the country, with no newline after the
        // country.
        spannableStringBuilder.append(customerAddressInformation.city).append((CharSequence) ", ").append((CharSequence) (abbreviation != null ? abbreviation : customerAddressInformation.state)).append(" ").append(customerAddressInformation.zip).append('\n').append(customerAddressInformation.country);
        return spannableStringBuilder;
    }

    @Override
    public PaymentEvent.CardError mapError(CheckoutResult checkoutResult) {
        Intrinsics.checkNotNullParameter(checkoutResult, "parsedShopifyError");
        // Any result that is not a PaymentError gets the invalid-card title and message with a
        // null third argument; a PaymentError gets the declined title, the replace-card message
        // and the error's own message.
        if (!(checkoutResult instanceof CheckoutResult.PaymentError)) {
            return new PaymentEvent.CardError(this.paymentResources.getInvalidCardTitle(), this.paymentResources.getInvalidCardMessage(), null, 4);
        }
        return new PaymentEvent.CardError(this.paymentResources.getCardDeclinedTitle(), this.paymentResources.getReplaceCardMessage(), ((CheckoutResult.PaymentError) checkoutResult).message);
    }

    @Override
    public PaymentEvent.Footer buildShippingState(String str, List<ShippingRate> list, CheckoutPrice checkoutPrice, boolean z, double d, String str2) {
        Intrinsics.checkNotNullParameter(str, "selectedHandle");
        Intrinsics.checkNotNullParameter(list, "rates");
        Intrinsics.checkNotNullParameter(checkoutPrice, "prices");
        Intrinsics.checkNotNullParameter(str2, "currencySymbol");
        Object obj = null;
        // Linear search for the first rate whose handle equals the selected handle; later
        // duplicates are ignored, and no match leaves shippingRate null.
        Iterator it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics.areEqual(((ShippingRate) next).handle, str)) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        ShippingRate shippingRate = (ShippingRate) obj;
        // With no matching rate the footer shows formatSubtotal of d; with a match it shows the
        // checkout's paymentDue through formatPrice. Both calls pass the currency symbol and true.
        String priceText = shippingRate == null ? this.priceTranslations.formatSubtotal(d, str2, true) : this.priceTranslations.formatPrice(checkoutPrice.paymentDue, str2, true);
        String actionText = null;
        // Action text cases: z true with a rate gives the tax-and-shipping text; z false gives the
        // tax text whether or not a rate matched; z true without a rate leaves it null.
        if (z && shippingRate != null) {
            actionText = this.paymentResources.getTaxAndShippingActionText();
        } else if (!z) {
            actionText = this.paymentResources.getTaxActionText();
        }
        return new PaymentEvent.Footer(priceText, actionText);
    }

    @Override
    public PaymentCard buildCardInfo(CustomerAddressInformation customerAddressInformation, CustomerAddressInformation customerAddressInformation2, PaymentCard2.NewCard newCard) {
        Intrinsics.checkNotNullParameter(customerAddressInformation, "billingAddress");
        Intrinsics.checkNotNullParameter(customerAddressInformation2, "shippingAddress");
        Intrinsics.checkNotNullParameter(newCard, "paymentCard");
        boolean z = true;
        // This is an identity comparison: only the UNITED_STATES instance itself counts, not an
        // equal copy.
        if (customerAddressInformation != CustomerAddressInformation.UNITED_STATES) {
            z = false;
        }
        // The PaymentCard gets an empty first argument, the names chosen above, the raw number
        // wrapped in CardNumber, the expiry and code copied as given, n.z.t.T(number, 4) and
        // false.
        return new PaymentCard("", z ? customerAddressInformation2.firstName : customerAddressInformation.firstName, z ? customerAddressInformation2.lastName : customerAddressInformation.lastName, new CardNumber(newCard.number, null, 2), newCard.expirationMonth, newCard.expirationYear, newCard.securityCode, n.z.t.T(newCard.number, 4), false);
    }

    @Override
    public PaymentEvent.CardInfo buildPaymentState(PaymentCard paymentCard, PaymentEvent.CardError cardError) {
        String cardNumberText;
        Integer num;
        PaymentEvent.CardError cardError2;
        Intrinsics.checkNotNullParameter(paymentCard, "cardInfo");
        boolean z = true;
        // A tokenized number shows only lastFourDigits; otherwise the effective number is shown in
        // full.
        if (paymentCard.number.tokenizedNumber != null) {
            cardNumberText = paymentCard.lastFourDigits;
        } else {
            cardNumberText = paymentCard.number.getEffectiveNumber();
        }
        String expirationMonth = paymentCard.expirationMonth;
        String expirationYear = paymentCard.expirationYear;
        String securityCode = paymentCard.securityCode;
        boolean isRemembered = paymentCard.isRemembered;
        String effectiveNumber = paymentCard.number.getEffectiveNumber();
        Intrinsics.checkNotNullParameter(effectiveNumber, "cc");
        // Brand detection walks CardType.values() in declaration order and takes the first type
        // whose detectRegex matches the effective number; UNKNOWN stays when none matches.
        CardType cardType = CardType.UNKNOWN;
        CardType[] values = CardType.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            CardType cardType2 = values[i];
            if (cardType2.getDetectRegex().matches(effectiveNumber)) {
                cardType = cardType2;
                break;
            }
            i++;
        }
        Integer num2 = cardType.getDrawable();
        int drawable = num2.intValue();
        // The brand drawable id is kept only for remembered cards; a card that is not remembered
        // always gets 0.
        if (paymentCard.isRemembered) {
            num = num2;
        } else {
            num = null;
        }
        if (num != null) {
            drawable = num.intValue();
        } else {
            drawable = 0;
        }
        int intValue = drawable;
        // A caller-supplied error always wins. Without one, only a remembered card with an empty
        // security code gets the remembered-card message with a null title. Example: remembered
        // with code "" gets that error, while remembered with code "123" gets null.
        if (cardError == null) {
            boolean isRemembered2 = paymentCard.isRemembered;
            boolean z2 = paymentCard.securityCode.length() == 0;
            PaymentEvent.CardError cardError3 = new PaymentEvent.CardError(null, this.paymentResources.getRememberedCardErrorMessage(), null, 4);
            if (!isRemembered2 || !z2) {
                z = false;
            }
            if (z) {
                cardError2 = cardError3;
            } else {
                cardError2 = null;
            }
        } else {
            cardError2 = cardError;
        }
        return new PaymentEvent.CardInfo(cardNumberText, expirationMonth, expirationYear, securityCode, isRemembered, intValue, cardError2);
    }
}
