/*
 * Builds an ErrorDialogPresenter by hand, outside Koin, and checks that two failing requests
 * produce their dialogs one at a time. A TestScheduler is passed as the background scheduler, so
 * nothing queued on it runs until triggerActions, while trampoline runs work inline on the caller.
 * The current activity is set on a MavenApplication so the presenter has a window to show dialogs
 * in.
 */
package app.errordialog;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.common.util.ErrorReporter;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MavenApplication;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Error dialogs of failed requests wait in a queue and show one at a time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorDialogPresenterTest {

    /**
     * Dismissed dialogs stay in ShadowDialog's list of shown dialogs, so only those still showing
     * contribute their message text.
     */
    private static List<String> showingMessages() {
        List<String> messages = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                messages.add(((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            }
        }
        return messages;
    }

    @Test
    public void theNextErrorDialogShowsWhenTheOneBeforeIsAnswered() {
        TestScheduler background = new TestScheduler();
        MavenApplication application = new MavenApplication();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup so that the AppCompat AlertDialog can inflate, because
        // @Config uses a plain Application here.
        controller.get().setTheme(R.style.AppTheme);
        application.setCurrentActivity(controller.setup().get());
        ErrorReporter reporter = new ErrorReporter(new ErrorDialogPresenter(application, e0.b.s.of(background), e0.b.s.of(Schedulers.trampoline())));
        Completable failing = Completable.error(new IllegalStateException("server busy"));

        // Both requests fail at once with a 30 timeout, and test() subscribes so that each failure
        // reaches the reporter's error handling.
        reporter.timeoutFor(R.string.generic_error_dialog_title, R.string.generic_error_dialog_message, 30L).invoke(e0.b.b.of(failing)).test();
        reporter.timeoutFor(R.string.force_update_dialog_title, R.string.force_update_dialog_message, 30L).invoke(e0.b.b.of(failing)).test();
        // Running the queued background work shows only the first dialog, while the second waits
        // in the queue.
        background.triggerActions();
        String first = RuntimeEnvironment.getApplication().getString(R.string.generic_error_dialog_message);
        String second = RuntimeEnvironment.getApplication().getString(R.string.force_update_dialog_message);
        assertEquals(List.of(first), showingMessages());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Answering the first dialog frees the queue; the background step and the main-looper idle
        // then let the second dialog show.
        background.triggerActions();
        ShadowLooper.idleMainLooper();
        // The first dialog is gone, so only the second message remains on screen.
        assertEquals(List.of(second), showingMessages());
    }
}
