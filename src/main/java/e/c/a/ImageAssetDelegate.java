/*
 * Single-method callback that supplies a Bitmap for a given Lottie image asset.
 */
package e.c.a;

import android.graphics.Bitmap;

import com.airbnb.lottie.LottieImageAsset;

public interface ImageAssetDelegate {
  Bitmap fetchBitmap(LottieImageAsset asset);
}
