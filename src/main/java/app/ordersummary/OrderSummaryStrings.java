package app.ordersummary;

/**
 * Texts of the order summary's error messages: the address, card and contact errors and the
 * remembered card's security code prompt.
 */
public interface OrderSummaryStrings {
    String getInvalidAddressTitle();

    String getInvalidAddressMessage();

    String getNoCardTitle();

    String getCardDeclinedTitle();

    String getInvalidCardTitle();

    String getInvalidCardMessage();

    String getReplaceCreditCardMessage();

    String getRememberedCardErrorMessage();

    String getContactDetailsErrorTitle();
}
