/*
 * Root of a checkout state hierarchy; the only subtype shown here is the stateless Unknown, which
 * is offered as a shared instance.
 */
package app.payment.checkout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CheckoutState {
    public static final class Unknown extends CheckoutState {
        public static final Unknown instance = new Unknown();

        public Unknown() {
            super(null);
        }
    }

    public CheckoutState() {
    }

    public CheckoutState(DefaultConstructorMarker marker) {
        this();
    }
}
