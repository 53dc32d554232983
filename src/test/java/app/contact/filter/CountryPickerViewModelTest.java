/*
 * Drives the sign-up screen through a country pick from start to finish: it types a local number,
 * opens the picker, checks both lists, filters them with a search, picks a row and then completes
 * the sign-up with the SMS code. Each step that starts asynchronous UI work is followed by
 * Launcher.runFor, so lists and text fields have settled before they are read. The Koin context is
 * stopped after the test so that the next test builds its own.
 */
package app.contact.filter;

import static app.common.util.ChatParty.await;
import static app.common.util.ChatParty.texts;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.common.util.ChatParty;
import app.common.util.SignedInHost;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;
import com.evdedex.maven.android.activities.start.StartActivity;

import java.time.Duration;
import java.util.List;

import launcher.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The dialling country of the sign-up, picked from the sign-up screen: preferred countries first, then the others, one search for both. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS-h1200dp")
public class CountryPickerViewModelTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void aUkNumberSignsUpWithTheCountryPickedBySearch() throws Exception {
        StartActivity start = SignedInHost.launch();
        ((EditText) start.findViewById(R.id.signup_phoneNumber)).setText("7700 900123");
        Launcher.runFor(Duration.ofMillis(300));
        start.findViewById(R.id.signup_country_name).performClick();
        Launcher.runFor(Duration.ofSeconds(1));
        RecyclerView preferred = start.findViewById(R.id.country_picker_preferred);
        RecyclerView countries = start.findViewById(R.id.country_picker_countries);
        // The lists fill asynchronously, and waiting for a first child avoids reading an empty
        // list before its adapter is bound.
        await("the countries", () -> countries.getChildCount() > 0);
        // texts returns name and dial code alternately for each row, so three preferred countries
        // give six strings.
        assertEquals(List.of("United States", "+1", "United Kingdom", "+44", "Israel", "+972"), texts(preferred));
        assertEquals(List.of("Afghanistan", "+93", "Albania", "+355", "Algeria", "+213"), texts(countries).subList(0, 6));

        EditText search = start.findViewById(R.id.country_picker_search);
        // A query with no match empties both lists together, which shows that the single search
        // filters the preferred and the other countries alike.
        search.setText("Atlantis");
        Launcher.runFor(Duration.ofSeconds(1));
        assertEquals(List.of(), texts(preferred));
        assertEquals(List.of(), texts(countries));
        // The upper-case query still matches, so the filter ignores case, and preferred matches
        // stay in the preferred list instead of also appearing among the others.
        search.setText("UNITED");
        Launcher.runFor(Duration.ofSeconds(1));
        assertEquals(List.of("United States", "+1", "United Kingdom", "+44"), texts(preferred));
        assertEquals(List.of("United Arab Emirates", "+971"), texts(countries));
        ChatParty.row(preferred, "United Kingdom").performClick();
        Launcher.runFor(Duration.ofSeconds(1));
        assertEquals(List.of("United Kingdom", "7700 900123"), List.of(texts(start.findViewById(R.id.signup_country_name)).get(0),
                texts(start.findViewById(R.id.signup_phoneNumber)).get(0)));
        SignedInHost.enterNumber(start, "7700 900123");
        // The confirmation text carries the picked country's +44 code, not the +1 shown in the
        // preferred list's first row.
        assertEquals("We sent a code to +44-7700-900123", texts(start.findViewById(R.id.codevalidation_sent_to)).get(0));
        SignedInHost.enterCode(start, SignedInHost.smsCode("+447700900123"));
        SignedInHost.next(start, MainActivity.class);
        // The stored phone joins the dial code and the typed digits with the spaces removed: +44
        // and 7700 900123 give +447700900123.
        assertEquals("+447700900123", ChatParty.store().consumer(SignedInHost.me()).phone);
    }
}
