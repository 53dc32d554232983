/*
 * Two-argument function object that wraps the Gson returned by the receiver's b call in a Retrofit
 * GsonConverterFactory. It fails fast when no Gson comes back.
 */
package app.checkout3;

import com.google.gson.Gson;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import retrofit2.converter.gson.GsonConverterFactory;

// Provides a Gson converter factory backed by the Gson instance from the scope.
public final class GsonConverterDefinition
    extends Lambda<GsonConverterFactory> implements Function2<i0.b.b.m.a, i0.b.b.j.a, GsonConverterFactory> {

  public static final GsonConverterDefinition INSTANCE = new GsonConverterDefinition();

  public GsonConverterDefinition() {
    super(2);
  }

  @Override public GsonConverterFactory invoke(i0.b.b.m.a $receiver, i0.b.b.j.a it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    Gson gson = (Gson) $receiver.b(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
    // A null Gson becomes a NullPointerException with the message gson == null, so the factory is
    // never built around null.
    if (gson != null) {
      GsonConverterFactory create = GsonConverterFactory.create(gson);
      // Guards the platform-typed result of create before it is returned.
      Intrinsics.checkNotNullExpressionValue(create, "GsonConverterFactory.create(get())");
      return create;
    }
    throw new NullPointerException("gson == null");
  }
}
