package app.checkout.yourinformation;

/**
 * A representation of the available fields for which an address could culminate an error
 */
public enum AddressErrorField {
  /**
   * EmailErrorToggle adds or removes this entry depending on whether the email is invalid.
   */
  EMAIL,
  ZIP
}
