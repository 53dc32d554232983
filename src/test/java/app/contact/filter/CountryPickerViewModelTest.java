package app.contact.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.user.profile.Fakes;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Reflection;
import org.junit.After;
import org.junit.Test;

/** The dialling-country picker: preferred countries first, then all the others by name, one search for both. */
public class CountryPickerViewModelTest {
    private final Locale locale = Locale.getDefault();
    private final Fakes.Navigator navigator = new Fakes.Navigator();
    private CountryPickerViewModel picker;

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private List<String> shown(Class<?> list) {
        List<String> rows = new ArrayList<>();
        Object state = picker.viewStates.get(Reflection.getOrCreateKotlinClass(list)).Q();
        List<CountryItem> items = state instanceof CountryFilter.PreferredCountries
                ? ((CountryFilter.PreferredCountries) state).preferredCountries : ((CountryFilter.Countries) state).countries;
        for (CountryItem item : items) {
            rows.add(item.name + " " + item.code);
        }
        return rows;
    }

    @Test
    public void preferredCountriesComeFirstAndTheOthersFollowByNameBothFilteredByOneSearch() {
        Locale.setDefault(Locale.US);
        e0.b.s now = e0.b.s.of(Schedulers.trampoline());
        picker = new CountryPickerViewModel("2025550123", null, now, now, navigator);

        assertEquals(List.of("United States +1", "United Kingdom +44", "Israel +972"), shown(CountryFilter.PreferredCountries.class));
        List<String> others = shown(CountryFilter.Countries.class);
        assertEquals(Locale.getISOCountries().length - 3, others.size());
        assertTrue(others.indexOf("Canada +1") < others.indexOf("France +33"));
        assertTrue(others.indexOf("France +33") < others.indexOf("Germany +49"));

        picker.searchTerm.onNext("UNITED");
        assertEquals(List.of("United States +1", "United Kingdom +44"), shown(CountryFilter.PreferredCountries.class));
        assertEquals(List.of("United Arab Emirates +971"), shown(CountryFilter.Countries.class));

        new CountryPickedFunction(picker).invoke("GB");
        assertEquals(List.of("closeCountryPicker", "closeSignUp", "showSignUpWithNumber[2025550123, GB]"), navigator.calls);
    }
}
