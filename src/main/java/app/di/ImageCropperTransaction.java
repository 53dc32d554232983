/*
 * Builds the transaction for cropping a room image. An ImageCropFragment receives the room id, the
 * room type and the image URI, and is added to the main container without any animation helper.
 */
package app.di;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.imagecrop.ImageCropFragment;
import app.message.source.room.RoomType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageCropperTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    public final String roomId;
    public final RoomType type;
    public final Uri roomImage;

    public ImageCropperTransaction(String roomId, RoomType type, Uri roomImage) {
        super(1);
        this.roomId = roomId;
        this.type = type;
        this.roomImage = roomImage;
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        String roomId = this.roomId;
        RoomType type = this.type;
        Uri roomImage = this.roomImage;
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(type, "type");
        // All three values are checked only at invoke time; the constructor stores them unchecked.
        Intrinsics.checkNotNullParameter(roomImage, "roomImage");
        ImageCropFragment imageCropperFragment = new ImageCropFragment();
        Bundle bundle = new Bundle();
        // The room id and the type go in with putSerializable, since a String and an enum are both
        // Serializable. The URI goes in as a Parcelable under the key AvatarCropperTransaction
        // also uses; the avatar variant sets neither of the other two keys.
        bundle.putSerializable("ROOM_STAGE_KEY", roomId);
        bundle.putSerializable("IMAGE_CROPPER_TYPE_KEY", type);
        bundle.putParcelable("IMAGE_CROPPER_IMAGE_URI", roomImage);
        imageCropperFragment.setArguments(bundle);
        // Same tag as the avatar cropper, so the name closeImageCropper passes to popTo covers
        // both variants.
        FragmentTransaction add = transaction.add(R.id.activity_main_container, imageCropperFragment, "ImageCropperFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(\n                MAI…ragment.TAG\n            )");
        return add;
    }
}
