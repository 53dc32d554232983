/*
 * Koin definition lambda that wraps the Android Resources reached from the receiving Scope in a
 * ResourceStringProvider. The DefinitionParameters are only null-checked.
 */
package app.ordersummary;

import android.content.res.Resources;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ResourcesProviderDefinition extends Lambda implements Function2 {
  public static final ResourcesProviderDefinition INSTANCE = new ResourcesProviderDefinition();

  public ResourcesProviderDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope $receiver = (Scope) receiver;
    DefinitionParameters it = (DefinitionParameters) parameters;
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    Resources resources = n.a.a.a.y0.m.o1.c.e($receiver).getResources();
    // Throws when the lookup yields null resources, so ResourceStringProvider never receives null.
    Intrinsics.checkNotNullExpressionValue(resources, "androidContext().resources");
    return new ResourceStringProvider(resources);
  }
}
