/*
 * Acts as a five-argument Kotlin function reference to the ShippingState.RequiredShipping
 * constructor. invoke casts its untyped arguments to String, List, CheckoutPrice, PaymentCard and
 * String, then builds a RequiredShipping from them in that order. The single shared INSTANCE holds
 * no state.
 */
package app.ordersummary;

import java.util.List;

import app.checkout.payment.PaymentCard;
import app.checkout.CheckoutPrice;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutSummaryFactory extends FunctionReferenceImpl implements Function5 {
   public static final CheckoutSummaryFactory INSTANCE = new CheckoutSummaryFactory();
   
   @Override
   public Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
      String firstText = (String) first;
      List items = (List) second;
      CheckoutPrice checkoutPrice = (CheckoutPrice) third;
      PaymentCard paymentCard = (PaymentCard) fourth;
      String lastText = (String) fifth;
      // The casts run before these checks, so an argument of the wrong type fails first with
      // ClassCastException. A null passes the cast and is rejected here under its p1 to p5 name.
      Intrinsics.checkNotNullParameter(firstText, "p1");
      Intrinsics.checkNotNullParameter(items, "p2");
      Intrinsics.checkNotNullParameter(checkoutPrice, "p3");
      Intrinsics.checkNotNullParameter(paymentCard, "p4");
      Intrinsics.checkNotNullParameter(lastText, "p5");
      return new ShippingState.RequiredShipping(firstText, items, checkoutPrice, paymentCard, lastText);
   }
   
   public CheckoutSummaryFactory() {
      super(5, ShippingState.RequiredShipping.class, "<init>", "<init>(Ljava/lang/String;Ljava/util/List;Lcom/evdedex/maven/android/features/purchase/CheckoutPrice;Lcom/evdedex/maven/android/features/payment/PaymentCard;Ljava/lang/String;)V", 0);
   }
}
