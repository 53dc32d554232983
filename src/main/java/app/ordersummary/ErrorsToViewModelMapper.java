/*
 * Turns the latest set of checkout errors into the order summary view model, as an RxJava Function
 * applied to each emitted set. A matching payment error marks payment invalid. If there is none,
 * the shipping state's card being the EMPTY card does the same. That flag, the total price and the
 * getProductId value from the owner's purchase flow context go to CheckoutFactory.createSummary
 * along with the shipping state.
 */
package app.ordersummary;

import app.checkout.payment.PaymentCard;
import app.payment.checkout.CheckoutResult;
import io.reactivex.functions.Function;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ErrorsToViewModelMapper<T, R> implements Function {
    public final OrderSummaryPresenter.Owner owner;
    public final ShippingState stateSource;

    public ErrorsToViewModelMapper(OrderSummaryPresenter.Owner owner, ShippingState stateSource) {
        this.owner = owner;
        this.stateSource = stateSource;
    }

    @Override
    public Object apply(Object input) {
        Set errors = (Set) input;
        Intrinsics.checkNotNullParameter(errors, "errors");
        // true when any error concerns the card, its security code or the billing address
        boolean hasPaymentError = false;
        // An empty set skips the scan, so only the card check below can then mark payment invalid.
        if (!errors.isEmpty()) {
            Iterator iterator = errors.iterator();
            while (iterator.hasNext()) {
                CheckoutResult error = (CheckoutResult) iterator.next();
                if (e0.a.a.a.b.F2(new KClass[]{Reflection.getOrCreateKotlinClass(CheckoutResult.CreditCardError.class), Reflection.getOrCreateKotlinClass(CheckoutResult.VerificationValueError.class), Reflection.getOrCreateKotlinClass(CheckoutResult.BillingAddressError.class)}).contains(Reflection.getOrCreateKotlinClass(error.getClass()))) {
                    hasPaymentError = true;
                    // One match settles the flag, so the rest of the set is not scanned.
                    break;
                }
            }
        }

        boolean paymentInvalid;
        if (!hasPaymentError) {
            PaymentCard card = this.stateSource.getCard();
            PaymentCard.Companion companion = PaymentCard.Companion;
            // == compares references, so only the EMPTY instance itself counts here; an equal but
            // separate card object does not.
            paymentInvalid = card == PaymentCard.EMPTY;
        } else {
            paymentInvalid = true;
        }

        double totalAmount = this.owner.this$0.purchaseFlowContext.getTotalPrice();
        String currency = this.owner.this$0.purchaseFlowContext.getProductId();
        CheckoutFactory mapper = this.owner.this$0.orderSummaryMapper;
        ShippingState state = this.stateSource;
        Intrinsics.checkNotNullExpressionValue(state, "it");
        return mapper.createSummary(state, paymentInvalid, totalAmount, currency);
    }
}
