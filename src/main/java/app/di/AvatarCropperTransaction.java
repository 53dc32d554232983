/*
 * Builds the transaction that adds an ImageCropFragment for one avatar image URI to the main
 * container. Unlike most transactions here, it applies no animation helper before the add.
 */
package app.di;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.imagecrop.ImageCropFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarCropperTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    public final Uri avatarImage;

    public AvatarCropperTransaction(Uri avatarImage) {
        super(1);
        this.avatarImage = avatarImage;
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        Uri avatarImage = this.avatarImage;
        // The null check happens here, at invoke time, because the constructor stores the URI
        // unchecked.
        Intrinsics.checkNotNullParameter(avatarImage, "avatarImage");
        ImageCropFragment imageCropperFragment = new ImageCropFragment();
        Bundle bundle = new Bundle();
        // Only the image URI is set. ImageCropperTransaction uses the same key and adds a room id
        // and a room type for the room image case.
        bundle.putParcelable("IMAGE_CROPPER_IMAGE_URI", avatarImage);
        imageCropperFragment.setArguments(bundle);
        // Shares the tag "ImageCropperFragment" with the room image cropper, so closeImageCropper
        // names both.
        FragmentTransaction add = transaction.add(R.id.activity_main_container, imageCropperFragment, "ImageCropperFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…ImageCropperFragment.TAG)");
        return add;
    }
}
