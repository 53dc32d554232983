/*
 * Holds the PaymentRepository and the CheckoutStore that PurchaseConsumer writes the email, handle
 * and price into, and rejects null for either. The CheckoutStore field is named
 * purchaseFlowContext, which is also the name its null-check message uses.
 */
package app.purchase.flow;

import app.checkout.CheckoutStore;
import app.checkout2.PaymentRepository;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseDependencies {
    public final PaymentRepository paymentRepository;
    public final CheckoutStore purchaseFlowContext;

    public PurchaseDependencies(PaymentRepository paymentRepository, CheckoutStore checkoutStore) {
        Intrinsics.checkNotNullParameter((Object) paymentRepository, "paymentRepository");
        Intrinsics.checkNotNullParameter((Object) checkoutStore, "purchaseFlowContext");
        this.paymentRepository = paymentRepository;
        this.purchaseFlowContext = checkoutStore;
    }
}
