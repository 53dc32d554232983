/*
 * Decides whether the proceed button is enabled from four latest values: a details-filled flag, a
 * billing-filled flag, the security code length and whether the card is remembered.
 */
package app.checkout.payment;

import io.reactivex.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmEnabledCombiner<T1, T2, T3, T4, R> implements Function4<Boolean, Boolean, Integer, Boolean, PaymentEvent.ProceedButton> {
    public static final ConfirmEnabledCombiner INSTANCE = new ConfirmEnabledCombiner();

    @Override
    public final PaymentEvent.ProceedButton apply(Boolean areCardDetailsFilledIn, Boolean isBillingFilledIn, Integer cvvLength, Boolean isRemembered) {
        boolean cvvComplete;
        PaymentEvent.ProceedButton proceedButton;
        boolean cardComplete = isRemembered.booleanValue();
        // Compares the length against 3: a length of 3 or more counts as complete, so 2 fails and
        // 4 passes.
        int cvvComparison = Intrinsics.compare(cvvLength.intValue(), 3);
        if (cvvComparison >= 0) {
            cvvComplete = true;
        } else {
            cvvComplete = false;
        }
        boolean detailsFilledIn = areCardDetailsFilledIn.booleanValue();
        // a remembered card only needs its security code
        if (!cardComplete) {
            cardComplete = detailsFilledIn;
        } else {
            cardComplete = cvvComplete;
        }
        // Example: a remembered card with a 3-character code and billing filled in enables the
        // button even when the details flag is false.
        if (cardComplete && isBillingFilledIn.booleanValue()) {
            proceedButton = new PaymentEvent.ProceedButton(true);
        } else {
            proceedButton = new PaymentEvent.ProceedButton(false);
        }
        return proceedButton;
    }
}
