package app.bellalia;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.user.profile.Fakes;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The US-state picker: the states from resources under letter headers, searched, and one picked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BellaLiaViewModelTest {
    private final StatesRepository states = new StatesRepository(RuntimeEnvironment.getApplication());
    private final Fakes.Navigator navigator = new Fakes.Navigator();
    private final e0.b.s now = e0.b.s.of(Schedulers.trampoline());
    private final BellaLiaViewModel picker = new BellaLiaViewModel(states, Fakes.errors(), now, now, navigator);

    /** Headers in brackets, states as they are. */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        Object state = picker.viewStates.get(Reflection.getOrCreateKotlinClass(BellaLiaViewState.StatesLoaded.class)).Q();
        for (Object item : ((BellaLiaViewState.StatesLoaded) state).states) {
            rows.add(item instanceof PickerItem.Category ? "[" + ((PickerItem) item).name + "]" : ((PickerItem) item).name);
        }
        return rows;
    }

    @Test
    public void statesAreGroupedByFirstLetterAndSearchedWithoutRegardToCase() {
        List<String> all = rows();
        assertEquals(List.of("[A]", "Alabama", "Alaska", "Arizona", "Arkansas", "[C]", "California"), all.subList(0, 7));
        assertEquals(51 + 19, all.size());

        picker.searchTerms.onNext("new");
        assertEquals(List.of("[N]", "New Hampshire", "New Jersey", "New Mexico", "New York"), rows());
        picker.searchTerms.onNext("OTA");
        assertEquals(List.of("[M]", "Minnesota", "[N]", "North Dakota", "[S]", "South Dakota"), rows());
        picker.searchTerms.onNext("");
        assertEquals(all, rows());
    }

    @Test
    public void aPickedStateIsPublishedBeforeGoingBack() {
        TestSubscriber<String> selections = states.stateSelections.test();
        new SelectStateFunction(picker).invoke("Texas");
        selections.assertValues("Texas");
        assertEquals(List.of("goBack"), navigator.calls);
    }
}
