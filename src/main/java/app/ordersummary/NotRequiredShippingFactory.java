/*
 * Kotlin function reference of arity three that builds a ShippingState.NotRequiredShipping, shared
 * through INSTANCE. invoke casts its arguments in the order card, remembered code string, price,
 * rejects nulls, and returns a new instance on every call.
 */
package app.ordersummary;

import app.checkout.payment.PaymentCard;
import app.checkout.CheckoutPrice;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Constructor reference to NotRequiredShipping.
public final class NotRequiredShippingFactory extends FunctionReferenceImpl implements Function3 {
  public static final NotRequiredShippingFactory INSTANCE = new NotRequiredShippingFactory();

  public NotRequiredShippingFactory() {
    // The arity, owner class and JVM signature given here are the reference's name and signature
    // metadata; invoke does the construction itself and does not read them.
    super(3, ShippingState.NotRequiredShipping.class, "<init>", "<init>(Lcom/evdedex/maven/android/features/payment/PaymentCard;Ljava/lang/String;Lcom/evdedex/maven/android/features/purchase/CheckoutPrice;)V", 0);
  }

  @Override
  public Object invoke(Object first, Object second, Object third) {
    PaymentCard p1 = (PaymentCard)first;
    String p2 = (String)second;
    CheckoutPrice p3 = (CheckoutPrice)third;
    Intrinsics.checkNotNullParameter(p1, "p1");
    Intrinsics.checkNotNullParameter(p2, "p2");
    Intrinsics.checkNotNullParameter(p3, "p3");
    return new ShippingState.NotRequiredShipping(p1, p2, p3);
  }
}
