/*
 * Function0 that, each time it is invoked, looks up the MavenApplication instance for the given
 * component callbacks, qualifier and parameters through a chain of helper calls. ImageCropFragment
 * wraps it in a synchronized Lazy, passing itself and null for the other two, so the lookup runs
 * once per fragment.
 */
package app.imagecrop;

import android.content.ComponentCallbacks;

import com.evdedex.maven.android.activities.MavenApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MavenApplicationResolver extends Lambda implements Function0 {
  public final ComponentCallbacks callbacks;
  public final i0.b.b.k.a qualifier;
  public final Function0 parameters;

  public MavenApplicationResolver(ComponentCallbacks componentCallbacks, i0.b.b.k.a qualifier, Function0 parameters) {
    super(0);
    this.callbacks = componentCallbacks;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }

  @Override
  public final Object invoke() {
    return n.a.a.a.y0.m.o1.c.H(this.callbacks).a.c()
        .b(Reflection.getOrCreateKotlinClass(MavenApplication.class), this.qualifier, this.parameters);
  }
}
