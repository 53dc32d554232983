package app.checkout.payment;

/**
 * The texts of the payment screen that PaymentViewMapperImpl puts into its events (implemented
 * over the app's string resources by ResourcesPaymentStrings).
 */
public interface PaymentResources {
    String getCardDeclinedTitle();

    String getInvalidCardMessage();

    String getInvalidCardTitle();

    String getRememberedCardErrorMessage();

    String getReplaceCardMessage();

    String getTaxActionText();

    String getTaxAndShippingActionText();
}
