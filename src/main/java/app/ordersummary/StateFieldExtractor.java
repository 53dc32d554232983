/*
 * Maps a PaymentCard to its securityCode through apply and rejects a null card; the single
 * stateless INSTANCE is shared.
 */
package app.ordersummary;

import app.checkout.payment.PaymentCard;
import kotlin.jvm.internal.Intrinsics;

public final class StateFieldExtractor<T, R> implements e0.b.b0.i {
   public static final StateFieldExtractor INSTANCE = new StateFieldExtractor<>();
   
   @Override
   public Object apply(Object value) {
      PaymentCard paymentCard = (PaymentCard) value;
      Intrinsics.checkNotNullParameter(paymentCard, "it");
      return paymentCard.securityCode;
   }
}
