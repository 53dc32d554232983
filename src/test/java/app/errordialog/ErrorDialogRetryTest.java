/*
 * Runs a sign-up against a stopped backend, so the phone-number request fails with the generic
 * error dialog, and then checks the dialog's two buttons. failedSignUp stops the backend, submits
 * the number, waits for the dialog and restarts the backend in a finally block, so Retry meets a
 * working server. texted reads the SmsGateway log to tell whether a code was ever sent for the
 * typed number.
 */
package app.errordialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.code.validation.CodeValidationFragment;
import app.common.util.SignedInHost;
import app.room.phone.SignUpFragment;
import backend.Backend;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.start.StartActivity;

import java.time.Duration;

import launcher.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** A sign-up whose call fails while the back end is away: the error dialog, its Retry and its Cancel. */
@RunWith(RobolectricTestRunner.class)
public class ErrorDialogRetryTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    private static Fragment shown(StartActivity start) {
        return start.getSupportFragmentManager().findFragmentById(R.id.activity_start_container);
    }

    /** Types a new number and taps Next while the back end's stand-in is stopped; returns the dialog shown, the stand-in back. */
    private static AlertDialog failedSignUp(StartActivity start, String typed) throws Exception {
        Backend backend = Backend.start();
        // The backend is stopped before the number is entered, so the first call is certain to
        // fail.
        backend.stop();
        try {
            SignedInHost.enterNumber(start, typed);
            SignedInHost.await("the error dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // The restart runs in finally even if the dialog never appears, so a failed wait does
            // not leave later tests without a backend.
            backend.restart();
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(start.getString(R.string.generic_error_dialog_message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    private static boolean texted(String typed) {
        // All non-digits are stripped and +1 is prefixed to match the log line's form: a typed "12
        // 34" is looked for as "To +11234:".
        return ShadowLog.getLogsForTag("SmsGateway").stream().anyMatch(sms -> sms.msg.startsWith("To +1" + typed.replaceAll("[^0-9]", "") + ":"));
    }

    @Test
    public void retryRepeatsTheCallOnceTheBackEndIsBack() throws Exception {
        StartActivity start = SignedInHost.launch();
        String typed = SignedInHost.newNumber();
        AlertDialog dialog = failedSignUp(start, typed);
        // No SMS yet shows that the failed call never reached the gateway.
        assertFalse(texted(typed));

        // The positive button repeats the call, now against the restarted backend, and must lead
        // on to the code screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedInHost.await("the code screen", () -> shown(start) instanceof CodeValidationFragment);
        assertTrue(texted(typed));
    }

    @Test
    public void cancelEndsTheCall() throws Exception {
        StartActivity start = SignedInHost.launch();
        String typed = SignedInHost.newNumber();
        AlertDialog dialog = failedSignUp(start, typed);

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        SignedInHost.await("the dialog gone", () -> !dialog.isShowing());
        // The extra second gives a late repeat of the call time to happen, so the checks below
        // would catch it.
        Launcher.runFor(Duration.ofSeconds(1));
        // Still on the sign-up screen with no SMS sent, so Cancel ended the call without repeating
        // it.
        assertTrue(shown(start) instanceof SignUpFragment);
        assertFalse(texted(typed));
    }
}
