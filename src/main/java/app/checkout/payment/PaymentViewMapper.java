/*
 * Turns checkout data into what the payment screen shows. It builds card info from addresses and a
 * new card, and a card-info state with an optional error. It also builds a price footer from
 * shipping rates and prices, a card error from a checkout result, and a styled multi-line address.
 */
package app.checkout.payment;

import android.text.Spannable;

import app.checkout.CheckoutPrice;
import app.payment.checkout.CheckoutResult;
import app.checkout.yourinformation.CustomerAddressInformation;
import app.checkout3.ShippingRate;

import java.util.List;

public interface PaymentViewMapper {
    /**
     * When the first address is the UNITED_STATES sentinel, the cardholder name comes from the second.
     */
    PaymentCard buildCardInfo(CustomerAddressInformation customerAddressInformation, CustomerAddressInformation customerAddressInformation2, PaymentCard2.NewCard newCard);

    PaymentEvent.CardInfo buildPaymentState(PaymentCard paymentCard, PaymentEvent.CardError cardError);

    PaymentEvent.Footer buildShippingState(String str, List<ShippingRate> list, CheckoutPrice checkoutPrice, boolean z, double d, String str2);

    PaymentEvent.CardError mapError(CheckoutResult checkoutResult);

    Spannable formatAddress(CustomerAddressInformation customerAddressInformation);
}
