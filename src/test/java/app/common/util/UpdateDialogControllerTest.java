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
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import e.a.a.a.remoteconfig.RemoteConfig;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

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
    }

    @Test
    public void anOutdatedVersionShowsTheForcedUpdateDialogThatOpensTheUpdatePage() throws Exception {
        // Remote config's values as the console would set them: this build (1.0) is below 2.0.
        KoinJavaComponent.get(RemoteConfig.class);
        Map<String, Object> values = new HashMap<>();
        values.put("android_release_force_update_version", "2.0");
        values.put("android_release_update_versions", "[]");
        values.put("android_release_update_url", "https://updates.example/download");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);

        MainActivity main = SignedInHost.start();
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
        assertEquals("https://updates.example/download", update.getDataString());
        assertTrue("the dialog stays until the app is updated", dialog.isShowing());

        // A main screen opened later (recreated) gets the verdict at once, on the background
        // thread; its dialog is still shown from the main thread, so it is really on screen.
        UpdateDialogController again = KoinJavaComponent.get(UpdateDialogController.class, null, () -> DefinitionParametersKt.parametersOf(main));
        Launcher.runFor(Duration.ofMillis(500));
        assertTrue(again.updateDialog.isShowing() && again.updateDialog.getWindow().getDecorView().isAttachedToWindow());
    }
}
