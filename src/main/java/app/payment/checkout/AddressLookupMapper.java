/*
 * Maps each emitted email string to the result of updateEmail on the owning PaymentFlowViewModel's
 * current user source, always passing true as the second argument.
 */
package app.payment.checkout;

import kotlin.jvm.internal.Intrinsics;

public final class AddressLookupMapper<T, R> implements e0.b.b0.i {
    public final PaymentFlowViewModel owner;

    public AddressLookupMapper(PaymentFlowViewModel paymentSubmitter) {
        this.owner = paymentSubmitter;
    }

    @Override // e0.b.b0.i
    public Object apply(Object obj) {
        String email = (String) obj;
        Intrinsics.checkNotNullParameter(email, "it");
        return this.owner.getCurrentUserSource().updateEmail(email, true);
    }
}
