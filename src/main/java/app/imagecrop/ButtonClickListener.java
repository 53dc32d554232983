/*
 * Handles the two buttons of the crop screen and picks the action from the id given at
 * construction. Id 0 turns the crop view by 90 degrees. Id 1 reads the source image's display name
 * through the content resolver and builds ContentValues with a name prefixed by "CROPPED_" and the
 * source MIME type. It stores those values in the fragment's mediaValues, inserts a new row at the
 * fragment's imageContentUri and hands that row URI to the crop view's asynchronous save. The
 * result of that save reaches the fragment's onCropImageComplete, which reuses the same
 * mediaValues.
 */
package app.imagecrop;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.resources.ids.ResourceIds;

import com.evdedex.maven.android.activities.MavenApplication;
import com.theartofdev.edmodo.cropper.CropImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Объект-обработчик нажатий на кнопки.
 */
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0 and 1 are handled, and any other value throws.
     */
    public final int buttonId;
    /**
     * Both branches cast this to ImageCropFragment, so it must be one.
     */
    public final Object target;

    public ButtonClickListener(int buttonId, Object target) {
        this.buttonId = buttonId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (buttonId) {
            case 0:
                ((CropImageView) ((ImageCropFragment) target).findCachedView(ResourceIds.cropImageView)).rotateImage(90);
                return;
            case 1:
                ImageCropFragment fragment = (ImageCropFragment) target;
                ContentValues values = new ContentValues();
                StringBuilder sb = new StringBuilder().append("CROPPED_");
                Uri roomImageUri = ImageCropFragment.imageUriOf((ImageCropFragment) target);
                Intrinsics.checkNotNullExpressionValue(roomImageUri, "roomImageUri");
                Context application = (MavenApplication) ((ImageCropFragment) target).mavenApplication.getValue();
                Intrinsics.checkNotNullParameter(roomImageUri, "$this$getName");
                Intrinsics.checkNotNullParameter(application, "context");
                // The null projection returns every column, and the display name column is then
                // found by name. Example: a source named photo.jpg gives the new row the name
                // CROPPED_photo.jpg.
                Cursor query = application.getContentResolver().query(roomImageUri, null, null, null, null);
                Integer columnIndex = query != null ? Integer.valueOf(query.getColumnIndex("_display_name")) : null;
                if (query != null) {
                    query.moveToFirst();
                }
                String string;
                // The cursor is closed in finally, so it is released even when getString throws.
                try {
                    if (query != null) {
                        Intrinsics.checkNotNull(columnIndex);
                        string = query.getString(columnIndex);
                    } else {
                        string = null;
                    }
                } finally {
                    if (query != null) {
                        query.close();
                    }
                }
                Intrinsics.checkNotNull(string);
                values.put("_display_name", sb.append(string).toString());
                Context context = ((ImageCropFragment) target).getContext();
                ContentResolver contentResolver;
                String type;
                if (context != null && (contentResolver = context.getContentResolver()) != null) {
                    type = contentResolver.getType(ImageCropFragment.imageUriOf((ImageCropFragment) target));
                } else {
                    type = null;
                }
                values.put("mime_type", type);
                // On API 29 and up, is_pending=1 keeps the new row hidden from other apps until
                // onCropImageComplete sets it back to 0 after the image is written.
                if (Build.VERSION.SDK_INT >= 29) {
                    values.put("is_pending", Integer.valueOf(1));
                }
                // These values are kept on the fragment because onCropImageComplete reuses the
                // same object for the pending-flag update.
                fragment.mediaValues = values;
                Context result = ((ImageCropFragment) target).getContext();
                ContentResolver contentResolver2 = result != null ? result.getContentResolver() : null;
                Uri insert;
                // insert stays null when the fragment has no context, and that null is passed on
                // to the save.
                if (contentResolver2 != null) {
                    ImageCropFragment owner = (ImageCropFragment) target;
                    insert = contentResolver2.insert(owner.imageContentUri, owner.mediaValues);
                } else {
                    insert = null;
                }
                CropImageView cropImageView = (CropImageView) ((ImageCropFragment) target).findCachedView(ResourceIds.cropImageView);
                if (cropImageView == null) {
                    throw null;
                } else {
                    // Writes the cropped output to the inserted URI as JPEG at quality 90, without
                    // resizing; it throws when no completion listener is set.
                    cropImageView.saveCroppedImageAsync(insert, Bitmap.CompressFormat.JPEG, 90, 0, 0,
                            CropImageView.RequestSizeOptions.NONE);
                    return;
                }
            default:
                throw null;
        }
    }
}
