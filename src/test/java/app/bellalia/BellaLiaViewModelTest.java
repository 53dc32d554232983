/*
 * Builds the state picker's view model over the states resource, with trampoline schedulers so
 * each search term is applied before the next line reads the state. It then checks the rows of the
 * latest StatesLoaded state: the full list, two searches and a reset.
 */
package app.bellalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.common.util.ErrorReporter;
import app.common.util.StateAbbreviations;
import app.di.NavigatorConfigurer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The US-state picker's list: the states from resources under letter headers, searched; each one the checkout can send. */
@RunWith(RobolectricTestRunner.class)
public class BellaLiaViewModelTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /** Headers in brackets, states as they are. */
    private static List<String> rows(BellaLiaViewModel picker) {
        List<String> rows = new ArrayList<>();
        Object state = picker.viewStates.get(Reflection.getOrCreateKotlinClass(BellaLiaViewState.StatesLoaded.class)).Q();
        for (Object item : ((BellaLiaViewState.StatesLoaded) state).states) {
            // Category items are the letter headers; wrapping them in brackets keeps them apart
            // from the state names in a single list of strings.
            rows.add(item instanceof PickerItem.Category ? "[" + ((PickerItem) item).name + "]" : ((PickerItem) item).name);
        }
        return rows;
    }

    @Test
    public void statesAreGroupedByFirstLetterSearchedWithoutRegardToCaseAndEachHasItsCode() {
        e0.b.s now = e0.b.s.of(Schedulers.trampoline());
        BellaLiaViewModel picker = new BellaLiaViewModel(new StatesRepository(RuntimeEnvironment.getApplication()),
                KoinJavaComponent.get(ErrorReporter.class), now, now, KoinJavaComponent.get(NavigatorConfigurer.class));
        List<String> all = rows(picker);
        assertEquals(List.of("[A]", "Alabama", "Alaska", "Arizona", "Arkansas", "[C]", "California"), all.subList(0, 7));
        // 51 state rows plus 19 letter headers gives 70 rows in all.
        assertEquals(51 + 19, all.size());
        // The checkout sends each state by its code.
        for (String row : all) {
            // A row that starts with a bracket is a header and is skipped; every other row must be
            // a key of abbreviationsByState.
            assertTrue(row, row.startsWith("[") || StateAbbreviations.abbreviationsByState.containsKey(row));
        }

        picker.searchTerms.onNext("new");
        assertEquals(List.of("[N]", "New Hampshire", "New Jersey", "New Mexico", "New York"), rows(picker));
        picker.searchTerms.onNext("OTA");
        // The search matches text anywhere in a name and ignores case, so "OTA" finds Minnesota
        // and the Dakotas. A header shows only for a letter that still has a match.
        assertEquals(List.of("[M]", "Minnesota", "[N]", "North Dakota", "[S]", "South Dakota"), rows(picker));
        // An empty term gives back the full, unfiltered list.
        picker.searchTerms.onNext("");
        assertEquals(all, rows(picker));
    }
}
