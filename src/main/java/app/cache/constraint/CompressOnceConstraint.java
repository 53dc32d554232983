/*
 * Re-encodes an image at a fixed quality, then counts the constraint as met. transform sets the
 * compressed flag that needsProcessing returns, so after one transform on an instance every file
 * passes.
 */
package app.cache.constraint;

import java.io.File;

import app.cache.ImageCache;

import kotlin.jvm.internal.Intrinsics;

public final class CompressOnceConstraint implements ImageConstraint{
	public boolean compressed;
	public final int quality;
	public CompressOnceConstraint(int quality){
		this.quality=quality;
	}
	@Override
	public File transform(File imageFile){
		Intrinsics.checkNotNullParameter(imageFile,"imageFile");
		File file=ImageCache.saveFile(imageFile,ImageCache.loadBitmap(imageFile),null,this.quality,4);
		// Set only after saveFile returns, so a save that throws leaves needsProcessing returning
		// false.
		this.compressed=true;
		return file;
	}
	@Override
	public boolean needsProcessing(File imageFile){
		Intrinsics.checkNotNullParameter(imageFile,"imageFile");
		return this.compressed;
	}
}
