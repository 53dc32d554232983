/*
 * Drives the profile's avatar flow from a photo picked on the device into the cropper, then checks
 * what confirming the crop does. openCropper signs in, opens the profile and inserts a MediaStore
 * image, with or without file data. It picks Gallery from the avatar dialog and answers the picker
 * with that image. One test checks the saved crop, the PhotoUploadWorker work and the avatar after
 * a restart; the other checks that a photo without data queues no work. Launcher.runFor lets the
 * app's pending work run between steps.
 */
package app.imagecrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.chat.actions.ProfileFragment;
import app.common.util.SignedInHost;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;

import java.io.OutputStream;
import java.time.Duration;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import launcher.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The avatar cropper as the profile opens it for a photo picked from the device. */
@RunWith(RobolectricTestRunner.class)
public class ImageCropFragmentTest {

    /**
     * Stopping Koin lets the next test start from a fresh graph.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /**
     * True only when the profile avatar is on screen and its image is visible. While the profile
     * is not shown, the lookup gives null and this returns false instead of throwing.
     */
    private static boolean avatarShown(MainActivity main) {
        View avatar = main.findViewById(R.id.profile_avatar);
        return avatar != null && avatar.findViewById(R.id.avatar_image).getVisibility() == View.VISIBLE;
    }

    /**
     * Ids of all work under the unique name PhotoUploadWorker; get blocks until WorkManager's
     * future completes.
     */
    private static List<UUID> uploadIds(MainActivity main) throws Exception {
        return WorkManager.getInstance(main).getWorkInfosForUniqueWork("PhotoUploadWorker").get().stream()
                .map(WorkInfo::getId).collect(Collectors.toList());
    }

    /** Signs up, opens the profile and picks the photo dog.png from the device for the cropper, its file missing if asked. */
    private static MainActivity openCropper(boolean photoFileMissing) throws Exception {
        MainActivity main = SignedInHost.start();
        SignedInHost.feed(main);
        main.findViewById(R.id.avatar_button).performClick();
        // Gives the settings screen time to open before its profile entry is clicked.
        Launcher.runFor(Duration.ofMillis(500));
        main.findViewById(R.id.settings_profile).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "dog.png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // The insert yields a content Uri with no image data yet; only the branch below writes a
        // PNG to it.
        Uri photo = main.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (!photoFileMissing) {
            // A solid yellow 30 by 60 bitmap, written as PNG; PNG is lossless, so the quality of
            // 100 has no effect.
            Bitmap dog = Bitmap.createBitmap(30, 60, Bitmap.Config.ARGB_8888);
            dog.eraseColor(Color.YELLOW);
            try (OutputStream out = main.getContentResolver().openOutputStream(photo)) {
                dog.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }

        // The avatar's Gallery opens the device's picker, which hands back the photo.
        main.findViewById(R.id.profile_avatar).performClick();
        Launcher.runFor(Duration.ofMillis(300));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Launcher.runFor(Duration.ofMillis(300));
        // Peeking leaves the request queued, and receiveResult then answers it with RESULT_OK and
        // the photo's Uri as its data.
        ShadowActivity.IntentForResult picker = shadowOf(main).peekNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo));
        SignedInHost.await("the cropper", () -> main.findViewById(R.id.image_cropper_rotate_fab) != null);
        // The photo loads in the background.
        Launcher.runFor(Duration.ofSeconds(1));
        return main;
    }

    /**
     * Rotates and confirms the crop, then checks the crop in MediaStore, the upload queue and the
     * profile, and the avatar again after a restart.
     */
    @Test
    public void theCroppedPhotoIsStoredAndQueuedForUploadThenTheProfileShowsItAlsoAfterANewStart() throws Exception {
        MainActivity main = openCropper(false);
        main.findViewById(R.id.image_cropper_rotate_fab).performClick();
        main.findViewById(R.id.image_cropper_done_fab).performClick();
        Launcher.runFor(Duration.ofSeconds(1));

        // The crop is a new image of the device, no longer pending; its upload is queued; the profile is back.
        try (Cursor rows = main.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.IS_PENDING}, null, null, null)) {
            assertTrue(rows.moveToFirst());
            // The first image row must be the crop, named after the source with a CROPPED_ prefix,
            // and IS_PENDING 0 means it has been published.
            assertEquals(List.of("CROPPED_dog.png", 0), List.of(rows.getString(0), rows.getInt(1)));
        }
        List<WorkInfo> uploads = WorkManager.getInstance(main).getWorkInfosForUniqueWork("PhotoUploadWorker").get();
        // Exactly one piece of work is expected under the unique name.
        assertEquals(1, uploads.size());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof ProfileFragment);
        SignedInHost.await("the upload", () -> avatarShown(main));

        MainActivity again = SignedInHost.restart();
        again.findViewById(R.id.avatar_button).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        again.findViewById(R.id.settings_profile).performClick();
        SignedInHost.await("the avatar after a new start", () -> avatarShown(again));
    }

    /**
     * When the picked Uri has no data behind it, confirming the crop must keep the cropper open
     * and queue no new work.
     */
    @Test
    public void aPhotoWhoseFileIsGoneLeavesTheCropperOpenAndUploadsNothing() throws Exception {
        MainActivity main = openCropper(true);
        // Uploads queued by earlier tests of this run may be there; the failed crop adds none.
        List<UUID> before = uploadIds(main);
        main.findViewById(R.id.image_cropper_done_fab).performClick();
        Launcher.runFor(Duration.ofSeconds(1));

        // Finding the done button still means the cropper did not close.
        assertTrue(main.findViewById(R.id.image_cropper_done_fab) != null);
        // Comparing the whole id list, not only its size, also catches new work that replaces old
        // work under the unique name.
        assertEquals(before, uploadIds(main));
    }
}
