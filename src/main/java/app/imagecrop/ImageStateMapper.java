/*
 * Shared Function1 that wraps a Box in a new CropViewState.ImageState, referring to that
 * constructor. ImageCropViewModel passes it through FunctionWrapper to Flowable.map.
 */
package app.imagecrop;

import app.common.util.Box;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ImageStateMapper extends FunctionReferenceImpl implements Function1 {
  public static final ImageStateMapper INSTANCE = new ImageStateMapper();

  public ImageStateMapper() {
    super(1, CropViewState.ImageState.class, "<init>", "<init>(Lcom/evdedex/maven/android/utils/Box;)V", 0);
  }

  @Override
  public Object invoke(Object boxObject) {
    Box box = (Box) boxObject;
    // A null box fails here, before the ImageState constructor's own check.
    Intrinsics.checkNotNullParameter(box, "p1");

    return new CropViewState.ImageState(box);
  }
}
