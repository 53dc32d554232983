/*
 * Maps a PaymentCard to its securityCode as a stateless RxJava Function shared through INSTANCE;
 * any other input fails the cast, and null fails the check.
 */
package app.ordersummary;

import app.checkout.payment.PaymentCard;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class CardFieldSelector<T, R> implements Function {
  public static final CardFieldSelector INSTANCE = new CardFieldSelector<>();

  @Override
  public Object apply(Object value) {
    PaymentCard it = (PaymentCard) value;
    Intrinsics.checkNotNullParameter(it, "it");
    return it.securityCode;
  }
}
