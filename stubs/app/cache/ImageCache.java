package app.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import id.zelory.compressor.UtilKt;

/**
 * Stand-in for the renamed image utilities of the Compressor library (id.zelory:compressor,
 * id.zelory.compressor.UtilKt): hands each member the code calls on to the real one.
 */
public final class ImageCache {
    private ImageCache() {
    }

    /**
     * overWrite$default: re-encodes the bitmap into the file's place. Mask bit 4 takes the
     * format from the file's extension, bit 8 the quality 100.
     */
    public static File saveFile(File imageFile, Bitmap bitmap, Bitmap.CompressFormat format, int quality, int mask) {
        return UtilKt.overWrite(imageFile, bitmap, (mask & 4) != 0 ? UtilKt.compressFormat(imageFile) : format,
                (mask & 8) != 0 ? 100 : quality);
    }

    public static Bitmap loadBitmap(File imageFile) {
        return UtilKt.loadBitmap(imageFile);
    }

    public static Bitmap decodeFileToBitmap(File imageFile, int reqWidth, int reqHeight) {
        return UtilKt.decodeSampledBitmapFromFile(imageFile, reqWidth, reqHeight);
    }

    public static Bitmap rotateBitmap(File imageFile, Bitmap bitmap) {
        return UtilKt.determineImageRotation(imageFile, bitmap);
    }

    public static int calcSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        return UtilKt.calculateInSampleSize(options, reqWidth, reqHeight);
    }
}
