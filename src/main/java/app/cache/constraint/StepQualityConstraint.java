/*
 * Re-saves an image at a quality that drops by step on each transform, until the file fits in
 * maxBytes or maxAttempts transforms have run. attempts is the only mutable state and is never
 * reset, so an instance's quality keeps falling across files.
 */
package app.cache.constraint;

import java.io.File;

import app.cache.ImageCache;

import kotlin.jvm.internal.Intrinsics;

public final class StepQualityConstraint implements ImageConstraint
{
  public final long maxBytes;
  public final int step;
  public int attempts;
  public final int maxAttempts;
  public final int minQuality;
    // Bits 2, 4 and 8 of defaultsMask replace step, maxAttempts and minQuality with 10.
    public StepQualityConstraint(long maxBytes,int step,int maxAttempts,int minQuality,int defaultsMask){
        this.maxBytes=maxBytes;
        this.step=(defaultsMask & 2) != 0 ? 10 : step;
        this.maxAttempts=(defaultsMask & 4) != 0 ? 10 : maxAttempts;
        this.minQuality=(defaultsMask & 8) != 0 ? 10 : minQuality;
    }
   @Override
   public File transform(File imageFile){
   Intrinsics.checkNotNullParameter(imageFile,"imageFile");
   ++attempts;
  // Quality falls by step per attempt and is held at minQuality: with step 10 and minQuality 10,
  // attempt 1 gives 90, attempt 9 gives 10, and attempt 10 computes 0, which is replaced by
  // minQuality, 10.
  int quality =100 - attempts * step;
   Integer clampedQuality;
   if(quality < minQuality)clampedQuality = null; else clampedQuality = quality;
   quality = clampedQuality!=null ? clampedQuality:minQuality;
   return ImageCache.saveFile(imageFile,ImageCache.loadBitmap(imageFile),null,quality,4);
   }
   @Override
   public boolean needsProcessing(File imageFile){
   Intrinsics.checkNotNullParameter(imageFile,"imageFile");
   // Counts as met once the file is small enough or the attempts run out, so an image that never
   // fits still stops after maxAttempts transforms.
   return imageFile.length()<=maxBytes || (attempts>=maxAttempts);
   }
}
