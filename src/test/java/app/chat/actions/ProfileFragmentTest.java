package app.chat.actions;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.chat.ChatSession;
import com.evdedex.maven.android.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The profile screen: the signed-in user's details, and a new name and e-mail saved through its dialogs. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    private FragmentActivity activity;

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a row, types the value into the dialog it opens and presses Done. */
    private void edit(int row, String value) {
        activity.findViewById(row).performClick();
        ChatSession.await("the dialog of " + value, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_edit_text)).setText(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void showsTheUserAndSavesANewNameAndEmail() throws Exception {
        ChatSession chat = new ChatSession();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ProfileFragment()).commitNow();
        ChatSession.await("the user", () -> text(R.id.profile_name_text).equals("Alice"));
        assertEquals("+1 202-555-0100", text(R.id.profile_phone_text));
        assertEquals(activity.getString(R.string.profile_add_email), text(R.id.profile_email_text));

        edit(R.id.profile_name, "Alice Smith");
        ChatSession.await("the name on the homeserver", () -> "Alice Smith".equals(chat.server.profile(chat.alice.userId).displayname));
        edit(R.id.profile_email, "alice@example.com");
        ChatSession.await("the e-mail on screen", () -> text(R.id.profile_email_text).equals("alice@example.com"));
        assertEquals("alice@example.com", chat.consumers.profile.demographic.email);
    }
}
