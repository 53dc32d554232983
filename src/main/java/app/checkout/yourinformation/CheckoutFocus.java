package app.checkout.yourinformation;

/**
 * A representation of the possible element for which the checkout view should focus
 */
public enum CheckoutFocus {
  /**
   * Only these two focus targets exist; code that switches on this type must handle both.
   */
  EMAIL_FOCUS,
  CONTINUE_BUTTON
}
