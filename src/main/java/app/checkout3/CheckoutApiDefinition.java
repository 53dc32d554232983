/*
 * A two-argument function object that keeps no state, so the single INSTANCE can serve every call
 * that needs a CartApi.
 */
package app.checkout3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import retrofit2.Retrofit;

// Builds the cart service from the Retrofit instance registered as "RETROFIT_CHECKOUT".
public final class CheckoutApiDefinition extends Lambda<CartApi>
    implements Function2<i0.b.b.m.a, i0.b.b.j.a, CartApi> {

  public static final CheckoutApiDefinition INSTANCE = new CheckoutApiDefinition();

  public CheckoutApiDefinition() {
    // Arity 2 matches the two parameters of invoke.
    super(2);
  }

  @Override public CartApi invoke(i0.b.b.m.a $receiver, i0.b.b.j.a it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    i0.b.b.k.b definition = new i0.b.b.k.b("RETROFIT_CHECKOUT");
    // Retrofit.create builds the CartApi implementation from that interface's annotations. The
    // second argument is only null-checked and is never read.
    return (CartApi) ((Retrofit) $receiver.b(Reflection.getOrCreateKotlinClass(Retrofit.class), definition, null)).create(
        CartApi.class);
  }
}
