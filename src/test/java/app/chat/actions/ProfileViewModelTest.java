/*
 * Opens the profile through the avatar menu and the settings, fills each of its five fields in its
 * own dialog, and checks the result in three places: on screen, in the back end's Store and chat
 * profile, and after a restart. profile and edit drive the screen, each tap followed by a short
 * run of the app. shown reads the five values in one fixed order, so a whole profile compares as
 * one list.
 */
package app.chat.actions;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.common.util.SignedInHost;
import backend.Backend;
import backend.Store;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import launcher.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The profile, from the settings: what the user tells about themselves is kept at the back end and shown at the next start. */
@RunWith(RobolectricTestRunner.class)
public class ProfileViewModelTest {

    @After
    public void stopKoin() {
        // Koin's global context outlives a test under Robolectric; stopping it here lets the next
        // test's start set up its own.
        GlobalContext.INSTANCE.stop();
    }

    static MainActivity profile(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.avatar_button).performClick();
        // The half-second run gives the avatar menu time to show before its profile row is looked
        // up and tapped.
        Launcher.runFor(Duration.ofMillis(500));
        main.findViewById(R.id.settings_profile).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        return main;
    }

    private static List<String> shown(MainActivity main) {
        List<String> texts = new ArrayList<>();
        // The order of these ids (name, email, zip, birthday, gender) is the order of the expected
        // lists below. An empty field shows its "+ Add ..." prompt as its text, as the first
        // assertion expects.
        for (int id : new int[]{R.id.profile_name_text, R.id.profile_email_text, R.id.profile_zip_text, R.id.profile_birthday_text, R.id.profile_gender_text}) {
            texts.add(((TextView) main.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Taps a row, types the value into the dialog it opens and presses Done. */
    private static void edit(MainActivity main, int row, String value) throws InterruptedException {
        main.findViewById(row).performClick();
        Launcher.runFor(Duration.ofMillis(300));
        // The dialog is whichever one Robolectric saw shown last, so the row tap must have opened
        // it during the 300 ms run above.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_edit_text)).setText(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launcher.runFor(Duration.ofMillis(500));
    }

    @Test
    public void nameEmailZipBirthdayAndGenderAreSavedAtTheBackEndAndShownAgainAfterANewStart() throws Exception {
        MainActivity main = profile(SignedInHost.start());
        assertEquals(List.of("Alice", "+ Add email", "+ Add zip code", "+ Add birthday", "+ Add gender"), shown(main));
        edit(main, R.id.profile_name, "Alice Smith");
        edit(main, R.id.profile_email, "alice@mail.example");
        edit(main, R.id.profile_zip, "94110");
        main.findViewById(R.id.profile_birthday).performClick();
        DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 2 is March and the saved value reads
        // 03/14/1990.
        birthday.updateDate(1990, 2, 14);
        birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        main.findViewById(R.id.profile_gender).performClick();
        Launcher.runFor(Duration.ofMillis(300));
        AlertDialog gender = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0, the first choice in the gender list, is the one the expected list names.
        gender.getListView().performItemClick(null, 0, 0);
        gender.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        List<String> saved = List.of("Alice Smith", "alice@mail.example", "94110", "03/14/1990", "Female");
        // The saves reach the back end and come back to the screen asynchronously, so the screen
        // is polled rather than read once.
        SignedInHost.await("the profile saved", () -> shown(main).equals(saved));

        Store store = Backend.start().store;
        Store.Consumer me = store.consumer(SignedInHost.me());
        // The display name is read from the chat server's profile, while email, zip, birthday and
        // gender come from the Store's consumer record.
        assertEquals(saved, List.of(store.chat.profile(me.matrixUid).displayname, me.email, me.zipCode, me.birthday, me.gender));
        // After a restart the values can only come from what was saved, so the screen must match
        // the same list again.
        MainActivity again = profile(SignedInHost.restart());
        SignedInHost.await("the profile after a new start", () -> shown(again).equals(saved));
    }
}
