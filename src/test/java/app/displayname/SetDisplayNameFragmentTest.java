/*
 * Covers the display-name screen that a new user reaches after skipping the promotion code:
 * picking a gallery photo, which is cropped, uploaded and shown; entering a non-blank name; and
 * refusing the camera permission. newUser walks a fresh sign-up to the screen, pickFrom opens the
 * avatar's source dialog and picks an entry, and type waits after each edit so the submit button's
 * state has been updated. Results are checked in the backend Store, where the avatar and the name
 * end up in the chat server's profile and media.
 */
package app.displayname;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.common.util.SignedInHost;
import app.permission.Permission;
import backend.Backend;
import backend.Store;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;

import java.io.OutputStream;
import java.time.Duration;

import launcher.Launcher;

import org.gallarel.androidsdk.server.HomeServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The display-name screen that a new user gets after the promotion code: a name and a photo. */
@RunWith(RobolectricTestRunner.class)
public class SetDisplayNameFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /** A new user signed up from the start, past the location and the promotion code, on the display-name screen. */
    private static MainActivity newUser() throws Exception {
        // A new number on each call keeps the two tests from sharing a user.
        MainActivity main = SignedInHost.signIn(SignedInHost.newNumber());
        SignedInHost.feed(main);
        main.findViewById(R.id.promotion_fragment_skip).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        return main;
    }

    /** Taps the avatar and picks the source (0 camera, 1 gallery) from the dialog it opens. */
    private static void pickFrom(MainActivity main, int source) throws InterruptedException {
        main.findViewById(R.id.profile_avatar).performClick();
        Launcher.runFor(Duration.ofMillis(300));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The source dialog must offer exactly two entries, so the index a caller passes maps to
        // camera (0) or gallery (1).
        assertEquals(2, picker.getListView().getAdapter().getCount());
        // performItemClick with a null view still calls the list's item-click listener, which is
        // all the dialog reacts to.
        picker.getListView().performItemClick(null, source, source);
        Launcher.runFor(Duration.ofMillis(500));
    }

    private static void type(EditText input, String text) throws InterruptedException {
        input.setText(text);
        Launcher.runFor(Duration.ofMillis(300));
    }

    @Test
    public void aNewUserPicksAPhotoThatIsCroppedUploadedAndShownAndContinuesWithANonBlankName() throws Exception {
        MainActivity main = newUser();
        // A photo taken before, in the device's gallery.
        ContentValues photo = new ContentValues();
        // A 40 by 20 PNG is written into MediaStore so the gallery picker has one real image to
        // list and decode.
        photo.put(MediaStore.MediaColumns.DISPLAY_NAME, "beach.png");
        photo.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        Uri row = main.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        Bitmap beach = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        beach.eraseColor(Color.BLUE);
        try (OutputStream out = main.getContentResolver().openOutputStream(row)) {
            beach.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        pickFrom(main, 1);
        AlertDialog gallery = (AlertDialog) ShadowDialog.getLatestDialog();
        // The gallery list shows the DISPLAY_NAME given at insert time.
        assertEquals("beach.png", gallery.getListView().getAdapter().getItem(0));
        gallery.getListView().performItemClick(null, 0, 0);
        Launcher.runFor(Duration.ofMillis(500));
        // The crop is accepted without moving the frame; the width check below expects 20, so the
        // upload is the crop and not the 40-pixel-wide original.
        main.findViewById(R.id.image_cropper_done_fab).performClick();
        // The upload worker puts the crop into the chat's content and makes it the user's avatar, which the screen shows.
        Store store = Backend.start().store;
        String me = store.consumer(SignedInHost.me()).matrixUid;
        SignedInHost.await("the avatar", () -> store.chat.profile(me).avatarUrl != null
                && main.findViewById(R.id.profile_avatar).findViewById(R.id.avatar_image).getVisibility() == View.VISIBLE);
        HomeServer.Media avatar = store.chat.getContent(Backend.start().url() + "_matrix/media/r0/download/" + store.chat.profile(me).avatarUrl.substring("mxc://".length()));
        assertEquals(20, BitmapFactory.decodeByteArray(avatar.data, 0, avatar.data.length).getWidth());

        EditText name = main.findViewById(R.id.display_name_input);
        View submit = main.findViewById(R.id.display_name_submit);
        // Spaces alone must leave submit disabled, so a name is judged blank by its content and
        // not by its length.
        type(name, "   ");
        assertFalse(submit.isEnabled());
        type(name, "Nora Quinn");
        submit.performClick();
        // Waits until the server profile has the name and the fragment is gone, so submitting has
        // both saved the name and left the screen.
        SignedInHost.await("the name", () -> "Nora Quinn".equals(store.chat.profile(me).displayname)
                && main.getSupportFragmentManager().findFragmentByTag("DisplayNameFragment") == null);
        // The next screen's avatar button shows an image, so the uploaded avatar carries over.
        assertEquals(View.VISIBLE, main.findViewById(R.id.avatar_button).findViewById(R.id.avatar_image).getVisibility());
    }

    @Test
    public void aRefusedCameraPermissionSaysSo() throws Exception {
        MainActivity main = newUser();
        // Source 0 is the camera, which asks for the permissions in CameraStoragePermission before
        // opening.
        pickFrom(main, 0);
        Permission camera = Permission.CameraStoragePermission.INSTANCE;
        // The request must name exactly that permission array, in the same order.
        assertArrayEquals(camera.permissions, shadowOf(main).getLastRequestedPermission().requestedPermissions);

        SignedInHost.refusePermissions(main);
        // Refusing shows the toast and leaves the user on the display-name screen instead of
        // closing it.
        assertEquals(main.getString(R.string.toast_image_picker_no_camera_permission), ShadowToast.getTextOfLatestToast());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("DisplayNameFragment").isVisible());
    }
}
