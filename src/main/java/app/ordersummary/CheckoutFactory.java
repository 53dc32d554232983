/*
 * Declares the operations that build the order summary's display pieces, handed to
 * OrderSummaryPresenter by its Koin definition. Most methods take a priceLabel string beside an
 * amount, promotion or gift card and return a formatted string or an OrderSummaryState piece.
 * selectRate matches a selected rate string against a rate list for a product id, and the
 * interface keeps no state of its own.
 */
package app.ordersummary;

import app.payment.checkout.CheckoutResult;
import app.checkout.payment.PaymentCard;
import app.checkout.CheckoutMode;
import app.checkout.GiftCard;
import app.checkout.Promotion;
import app.purchaseflow.error.PurchaseFlowError;
import app.checkout.yourinformation.CustomerAddressInformation;
import app.checkout3.ShippingRate;

import java.util.List;
import java.util.Set;

public interface CheckoutFactory {
  OrderSummaryState.Footer createSummary(ShippingState shippingState, boolean isMonetary, double prices, String priceLabel);

  PurchaseFlowError createPriceDetails(Set<? extends CheckoutResult> promotionSet, int totalCount, CheckoutMode mode);

  String formatTotal(boolean showGrandTotal, double prices, String priceLabel);

  OrderSummaryState.PriceBreakdownPromotion createShippingOption(Promotion promotion, String priceLabel);

  OrderSummaryState.SelectedState selectRate(String selectedRate, List<ShippingRate> rates, String productId);

  OrderSummaryState.PriceBreakdownGiftCard createPaymentOption(GiftCard giftCard, String priceLabel);

  String formatAddress(CustomerAddressInformation address);

  ErrorMessage createCardOption(CheckoutResult checkout, PaymentCard card);
}
