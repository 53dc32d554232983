package app.checkout;

/**
 * Holds no members of its own; all checkout state comes from CheckoutStateBase.
 */
public final class CheckoutState extends CheckoutStateBase {}
