/*
 * Defines the crop screen's view state as an abstract base whose one subtype here, ImageState,
 * wraps the Box holding the image URI. ImageCropViewModel maps its single Box into an ImageState,
 * and ImageCropFragment.render loads that URI into the crop view. ImageState compares and hashes
 * by the Box alone, so two states wrapping equal boxes are equal.
 */
package app.imagecrop;

import android.net.Uri;

import app.common.util.Box;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Состояние вьюмодели фрагмента CropImage
 */
public abstract class CropViewState {
    public CropViewState() {
    }

    /**
     * The marker argument is ignored; this constructor only forwards to the no-argument one.
     */
    public CropViewState(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * The only view state; render throws for any other subtype.
     */
    public static final class ImageState extends CropViewState {
        public final Box<Uri> imageBox;

        public ImageState(Box<Uri> uri) {
            super(null);
            Intrinsics.checkNotNullParameter(uri, "uri");
            this.imageBox = uri;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ImageState) {
                    ImageState other = (ImageState) o;
                    if (Intrinsics.areEqual(this.imageBox, other.imageBox)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Box<Uri> imageBox = this.imageBox;
            // The 0 branch is not reached for states built by the constructor, because it rejects
            // a null box.
            return imageBox != null ? imageBox.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder().append("Image(uri=").append(imageBox).append(")").toString();
        }
    }
}
