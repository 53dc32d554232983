/*
 * Turns a fixed list of state names read from app resources, together with the latest search text,
 * into StatesLoaded view states. The constructor reads R.array.us_states once and combines that
 * list with searchTerms. Each pair is mapped through buildItems, which filters the names, groups
 * them under Category headers and orders the groups with StateComparator. The result is bound as
 * the view state. Search text arrives from SearchTermFunction, and state taps arrive from
 * SelectStateFunction, which uses statesRepository.
 */
package app.bellalia;

import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;

import com.evdedex.maven.android.R;

import e0.b.h;
import e0.b.s;
import e0.b.t;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import n.z.q;

public final class BellaLiaViewModel extends BaseViewModel<BellaLiaViewState> {
    /**
     * Written by SearchTermFunction and combined with the state list in the constructor.
     */
    public final e0.b.d0.a<String> searchTerms;
    /**
     * Supplies the Application the state names are read from and the stateSelections that
     * SelectStateFunction writes to.
     */
    public final StatesRepository statesRepository;

    public BellaLiaViewModel(StatesRepository statesRepository, ErrorReporter middlewareProvider, s backgroundScheduler, s mainScheduler, NavigatorConfigurer routingActionsDispatcher) {
        // The superclass takes mainScheduler before backgroundScheduler, the reverse of this
        // constructor's parameter order. BellaLiaViewModelDefinition passes arguments in this
        // constructor's order, so the two must stay in step.
        super(middlewareProvider, mainScheduler, backgroundScheduler, routingActionsDispatcher);
        Intrinsics.checkNotNullParameter((Object) statesRepository, "statesRepository");
        Intrinsics.checkNotNullParameter((Object) middlewareProvider, "middlewareProvider");
        Intrinsics.checkNotNullParameter((Object) backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter((Object) mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter((Object) routingActionsDispatcher, "routingActionsDispatcher");
        this.statesRepository = statesRepository;
        e0.b.d0.a createDefault = e0.b.d0.a.P("");
        Intrinsics.checkNotNullExpressionValue(createDefault, "BehaviorProcessor.createDefault(\"\")");
        this.searchTerms = createDefault;
        // Read only once, at construction; a changed array shows up only in a view model built
        // later.
        String[] stateList = this.statesRepository.application.getResources().getStringArray(R.array.us_states);
        Intrinsics.checkNotNullExpressionValue(stateList, "application.resources.ge\u2026gArray(R.array.us_states)");
        t statesSingle = t.o(e0.a.a.a.b.T3(stateList));
        Intrinsics.checkNotNullExpressionValue(statesSingle, "Single.just(application.\u2026rray.us_states).toList())");
        // Each pairing of the state list with a search term is turned into a new StatesLoaded by
        // buildItems.
        h statesFlowable = h.k(statesSingle.v(), this.searchTerms.D(backgroundScheduler), new e0.b.b0.c() {
            @Override
            public Object a(Object o, Object o1) {
                List<String> states = (List<String>) o;
                String term = (String) o1;
                Intrinsics.checkNotNullParameter((Object) states, "states");
                Intrinsics.checkNotNullParameter((Object) term, "term");
                return new BellaLiaViewState.StatesLoaded(BellaLiaViewModel.this.buildItems(states, term));
            }
        });
        Intrinsics.checkNotNullExpressionValue(statesFlowable, "Flowable.combineLatest(\n\u2026          }\n            )");
        // Binds the combined stream as the source of StatesLoaded states, with
        // ErrorLogger.INSTANCE passed alongside it.
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(BellaLiaViewState.StatesLoaded.class), statesFlowable, ErrorLogger.INSTANCE);
    }

    // Filters the states by the search term and groups them under their first-letter categories.
    private List<PickerItem> buildItems(List<String> allStates, String term) {
        Iterable<String> states = allStates;
        // When n.z.l.i(term) is false, only the states for which q.n(state, term, true) holds are
        // kept; otherwise every state is grouped.
        if (!n.z.l.i(term)) {
            ArrayList<String> filtered = new ArrayList<>();
            for (String state : allStates) {
                if (q.n(state, term, true)) {
                    filtered.add(state);
                }
            }
            states = filtered;
        }

        // The LinkedHashMap keeps each category's states in input order. Category equality and
        // hash code depend only on its name, so states that yield the same category name share one
        // list.
        LinkedHashMap<PickerItem.Category, List<PickerItem>> linkedHashMap = new LinkedHashMap<>();
        for (String state : states) {
            PickerItem.Category category = new PickerItem.Category(n.z.t.S(state, 1));
            List<PickerItem> list = linkedHashMap.get(category);
            if (list == null) {
                list = new ArrayList<>();
                linkedHashMap.put(category, list);
            }

            list.add(new PickerItem.State(state));
        }

        StateComparator<PickerItem.Category> comparator = new StateComparator<>();
        Intrinsics.checkNotNullParameter(linkedHashMap, "$this$toSortedMap");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        // Categories are sorted by StateComparator, while states inside a category keep their
        // input order. Example: for input A, B, C, where A and B fall under category X and C under
        // Y, and the comparator puts Y first, the result is Y, C, X, A, B.
        TreeMap<PickerItem.Category, List<PickerItem>> sortedMap = new TreeMap<>(comparator);
        sortedMap.putAll(linkedHashMap);
        ArrayList<PickerItem> items = new ArrayList<>();
        // Each header is added directly before its own states, so the flat list the adapter shows
        // has a header row above every group.
        for (Map.Entry<PickerItem.Category, List<PickerItem>> entry : sortedMap.entrySet()) {
            PickerItem.Category category = entry.getKey();
            List<PickerItem> categoryStates = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(category, "category");
            items.add(category);
            Intrinsics.checkNotNullExpressionValue(categoryStates, "states");
            items.addAll(categoryStates);
        }

        // Empty input, or a term that no state matches, yields an empty list.
        return items;
    }
}
