package app.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import launcher.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The forced-update check that the main screen starts, with remote config's values. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogControllerTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
        System.clearProperty("remoteconfig.values");
    }

    @Test
    public void anOutdatedVersionShowsTheForcedUpdateDialogThatOpensTheUpdatePage() throws Exception {
        // Remote Config's values as the console would set them: this build (1.0) is below 2.0.
        File values = File.createTempFile("remote", ".properties");
        Files.writeString(values.toPath(), "android_release_force_update_version=2.0\nandroid_release_update_url=https://updates.example/v2\n");
        System.setProperty("remoteconfig.values", values.getPath());

        MainActivity main = SignedInHost.signIn("(312) 555-0143");
        Launcher.runFor(Duration.ofSeconds(1));

        // Other dialogs of the main screen (the feed's location question) may show after it.
        Dialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            TextView title = shown.findViewById(androidx.appcompat.R.id.alertTitle);
            if (title != null && title.getText().toString().equals(main.getString(R.string.force_update_dialog_title))) {
                dialog = shown;
            }
        }
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent update = shadowOf(main).getNextStartedActivity();
        while (update != null && !Intent.ACTION_VIEW.equals(update.getAction())) {
            update = shadowOf(main).getNextStartedActivity();
        }
        assertEquals("https://updates.example/v2", update.getDataString());
        assertTrue("the dialog stays until the app is updated", dialog.isShowing());

        // A main screen opened later (recreated) gets the verdict at once, on the background
        // thread; its dialog is still shown from the main thread, so it is really on screen.
        UpdateDialogController again = KoinJavaComponent.get(UpdateDialogController.class, null, () -> DefinitionParametersKt.parametersOf(main));
        Launcher.runFor(Duration.ofMillis(500));
        assertTrue(again.updateDialog.isShowing() && again.updateDialog.getWindow().getDecorView().isAttachedToWindow());
    }
}
