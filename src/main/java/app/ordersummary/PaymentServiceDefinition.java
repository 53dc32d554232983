/*
 * Koin definition lambda that builds an OrderSummaryFormatter from the PriceTranslations and
 * OrderSummaryStrings resolved in the receiving Scope. The DefinitionParameters are only
 * null-checked and never read. Each invocation constructs a fresh formatter; whether it is reused
 * depends on how the definition is registered.
 */
package app.ordersummary;

import app.view.layout.PriceTranslations;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PaymentServiceDefinition extends Lambda implements Function2 {
  public static final PaymentServiceDefinition INSTANCE = new PaymentServiceDefinition();

  public PaymentServiceDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope $receiver = (Scope) receiver;
    DefinitionParameters it = (DefinitionParameters) parameters;
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    OrderSummaryFormatter formatter = new OrderSummaryFormatter((PriceTranslations)$receiver.get(Reflection.getOrCreateKotlinClass(PriceTranslations.class), null, null), (OrderSummaryStrings)$receiver.get(Reflection.getOrCreateKotlinClass(OrderSummaryStrings.class), null, null));
    return formatter;
  }
}
