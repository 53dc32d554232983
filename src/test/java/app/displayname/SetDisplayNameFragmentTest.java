package app.displayname;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.common.util.SignedInHost;
import app.permission.Permission;
import app.user.profile.UserProfileManager;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;

import java.time.Duration;

import kotlin.Unit;
import launcher.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The display-name screen as FlowRouter shows it to a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class SetDisplayNameFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    private static MainActivity showScreen() throws Exception {
        MainActivity main = SignedInHost.start();
        SignedInHost.navigate(callbacks -> {
            callbacks.showDisplayName();
            return Unit.INSTANCE;
        });
        return main;
    }

    private static void type(EditText input, String text) throws InterruptedException {
        input.setText(text);
        Launcher.runFor(Duration.ofMillis(300));
    }

    @Test
    public void continueNeedsANonBlankNameAndSavesItToTheProfileThenCloses() throws Exception {
        MainActivity main = showScreen();
        EditText name = main.findViewById(R.id.display_name_input);
        View submit = main.findViewById(R.id.display_name_submit);
        assertEquals("Alice", name.getText().toString());
        // Not a new user with a promotion: no back button, and Back leaves the app.
        assertEquals(View.GONE, main.findViewById(R.id.fragment_set_display_name_back).getVisibility());

        type(name, "   ");
        assertFalse(submit.isEnabled());
        type(name, "");
        assertFalse(submit.isEnabled());
        type(name, "Bob");
        assertTrue(submit.isEnabled());

        submit.performClick();
        Launcher.runFor(Duration.ofSeconds(1));
        UserProfileManager profile = KoinJavaComponent.getKoin().getScope("SESSION_SCOPE").get(UserProfileManager.class, null, null);
        assertEquals("Bob", profile.getDisplayName());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("DisplayNameFragment"));
    }

    @Test
    public void theAnswerToTheCameraPermissionRequestIsHandled() throws Exception {
        MainActivity main = showScreen();
        main.findViewById(R.id.profile_avatar).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, picker.getListView().getAdapter().getCount());
        picker.getListView().performItemClick(null, 0, 0);
        Permission camera = Permission.CameraStoragePermission.INSTANCE;
        assertArrayEquals(camera.permissions, shadowOf(main).getLastRequestedPermission().requestedPermissions);

        SetDisplayNameFragment screen = (SetDisplayNameFragment) main.getSupportFragmentManager().findFragmentByTag("DisplayNameFragment");
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        screen.onRequestPermissionsResult(camera.requestCode, camera.permissions, denied);
        assertEquals(main.getString(R.string.toast_image_picker_no_camera_permission), ShadowToast.getTextOfLatestToast());
    }
}
