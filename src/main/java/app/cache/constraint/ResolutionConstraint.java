/*
 * Keeps an image within a target width and height. needsProcessing reads only the stored
 * dimensions and treats a sample size of 1 or less from ImageCache.calcSampleSize as small enough;
 * transform decodes at the target size, rotates the result and saves it through
 * ImageCache.saveFile.
 */
package app.cache.constraint;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import app.cache.ImageCache;

import kotlin.jvm.internal.Intrinsics;

public final class ResolutionConstraint implements ImageConstraint{
	public final int width;
	public final int height;
	public ResolutionConstraint(int width,int height){
		this.width=width;
		this.height=height;
	}
	@Override
	public File transform(File imageFile){
		Intrinsics.checkNotNullParameter(imageFile,"imageFile");
		Bitmap bitmap=ImageCache.decodeFileToBitmap(imageFile,this.width,this.height);
		return ImageCache.saveFile(imageFile,ImageCache.rotateBitmap(imageFile,bitmap),null,0,12);
	}
	@Override
	public boolean needsProcessing(File imageFile){
		Intrinsics.checkNotNullParameter(imageFile,"imageFile");
		BitmapFactory.Options options=new BitmapFactory.Options();
		// With inJustDecodeBounds set, decodeFile fills only the size fields of options and
		// returns no bitmap, so the check does not decode the pixels.
		options.inJustDecodeBounds=true;
		BitmapFactory.decodeFile(imageFile.getAbsolutePath(),options);
		int sampleSize=ImageCache.calcSampleSize(options,this.width,this.height);
		return sampleSize<=1;
 	}
}
