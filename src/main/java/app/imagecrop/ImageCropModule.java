/*
 * Module definition function that registers ImageCropViewModel in the given module as a definition
 * of the Factory kind, whose instances come from ImageCropViewModelFactory. The definition uses
 * the module's own qualifier and options and has no secondary types. It is then handed to two
 * helper calls, the first of which also receives module.d.
 */
package app.imagecrop;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ImageCropModule extends Lambda implements Function1 {
  public static final ImageCropModule INSTANCE = new ImageCropModule();

  public ImageCropModule() {
    super(1);
  }

  @Override
  public Object invoke(Object object) {
    i0.b.b.i.a module = (i0.b.b.i.a) object;
    Intrinsics.checkNotNullParameter(module, "$receiver");
    ImageCropViewModelFactory factory = ImageCropViewModelFactory.INSTANCE;
    i0.b.b.f.d options = module.a(false, false);
    i0.b.b.k.a scopeQualifier = module.a;
    EmptyList secondaryTypes = EmptyList.INSTANCE;
    i0.b.b.f.a definition = new i0.b.b.f.a<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ImageCropViewModel.class),
        null, factory, i0.b.b.f.c.Factory, secondaryTypes, options, null, 128);
    n.a.a.a.y0.m.o1.c.b(module.d, definition);
    n.a.a.a.y0.m.o1.c.v0(definition);
    return Unit.INSTANCE;
  }
}
