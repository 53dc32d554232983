/*
 * Stateless two-argument function object that returns a new RxJava2CallAdapterFactory, so Retrofit
 * interfaces can declare RxJava return types.
 */
package app.checkout3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

// Provides the RxJava 2 call adapter factory for Retrofit.
public final class RxCallAdapterDefinition
    extends Lambda<RxJava2CallAdapterFactory> implements Function2<i0.b.b.m.a, i0.b.b.j.a, RxJava2CallAdapterFactory> {

  public static final RxCallAdapterDefinition INSTANCE = new RxCallAdapterDefinition();

  public RxCallAdapterDefinition() {
    // Arity 2 matches the two parameters of invoke.
    super(2);
  }

  @Override public RxJava2CallAdapterFactory invoke(i0.b.b.m.a $receiver, i0.b.b.j.a it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    // create() sets no scheduler, so calls run synchronously on whatever thread subscribes. Both
    // arguments are only null-checked.
    RxJava2CallAdapterFactory create = RxJava2CallAdapterFactory.create();
    Intrinsics.checkNotNullExpressionValue(create, "RxJava2CallAdapterFactory.create()");
    return create;
  }
}
