/*
 * Shows a searchable list of state names from BellaLiaViewModel and routes back-button taps and
 * state taps into it. The constructor sets up two delegates, one for the StateAdapter and one for
 * the view model. initViews wires the back button, the search text, the search open listener and
 * the list. render hands each StatesLoaded list to the adapter. Views are found once through
 * getCachedView, and the cache is emptied in onDestroyView, so lookups against a recreated view
 * search the new hierarchy.
 */
package app.bellalia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.mvi.BaseMviFragment;
import app.mvi.BaseViewModel;
import app.resources.ids.ResourceIds;
import app.view.layout.ViewUtils;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.view.SearchView;
import com.evdedex.maven.android.view.elevationtoolbar.RecyclerViewWithScrollState;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;


public final class BellaLiaFragment extends BaseMviFragment {
    /**
     * Maps view ids to the views found for them; it is created on the first getCachedView call and
     * stays null until then.
     */
    public HashMap viewCache;
    public final n.f adapter$delegate;
    public final n.f viewModel$delegate;

    public BellaLiaFragment() {
        super(R.layout.fragment_state_picker);
        // AdapterInitializer.invoke calls getViewStates, so building the adapter also reads the
        // view model delegate.
        adapter$delegate = e0.a.a.a.b.A2(new AdapterInitializer());
        StoreOwnerProvider storeOwnerProvider = new StoreOwnerProvider(this);
        // StoreOwnerProvider supplies this fragment's ViewModelStore to ScopedViewModelFactory;
        // the qualifier and parameters are passed as null.
        viewModel$delegate = e0.a.a.a.b.z2(n.g.NONE, new ScopedViewModelFactory(this, null, storeOwnerProvider, null));
    }

    @Override
    public BellaLiaViewModel getViewStates() {
        // The delegate's value is cast, so callers rely on it always being a BellaLiaViewModel.
        return (BellaLiaViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void initViews(View view, Bundle bundle) {
        // The views below come from getCachedView, which searches getView(), so this must run
        // after the fragment's view exists.
        Intrinsics.checkNotNullParameter((Object) view, "view");
        ((ImageView) this.getCachedView(ResourceIds.state_picker_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                BaseViewModel viewModel = BellaLiaFragment.this.getViewStates();
                if (viewModel == null) {
                    throw null;
                }
                // The routing action is GoBackFunction, which calls goBack on the
                // NavigationCallbacks it receives.
                viewModel.dispatchRoutingAction(GoBackFunction.INSTANCE);
            }
        });
        AppCompatEditText appCompatEditText = (AppCompatEditText) this.getCachedView(ResourceIds.search_input_text);
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "search_input_text");
        // Each text change goes through SearchTermFunction into searchTerms, the source that
        // BellaLiaViewModel combines with the state list.
        ViewUtils.addTextChangedListener(appCompatEditText, new SearchTermFunction(this.getViewStates()));
        ((SearchView) this.getCachedView(ResourceIds.state_picker_search)).setOnOpenChangedListener(new SearchOpenChangedListener());
        RecyclerViewWithScrollState recyclerViewWithScrollState = (RecyclerViewWithScrollState) this.getCachedView(ResourceIds.state_picker_list);
        StateAdapter stateAdapter = (StateAdapter) this.adapter$delegate.getValue();
        recyclerViewWithScrollState.setAdapter(stateAdapter);
        // The layout manager is vertical and built from the list's own context; a RecyclerView
        // without a layout manager lays out no items.
        recyclerViewWithScrollState.setLayoutManager(new LinearLayoutManager(recyclerViewWithScrollState.getContext()));
    }

    @Override
    public void render(Object state) {
        BellaLiaViewState viewState = (BellaLiaViewState) state;
        Intrinsics.checkNotNullParameter((Object) viewState, "viewState");
        // StatesLoaded is the only state handled here; any other BellaLiaViewState raises
        // NoWhenBranchMatchedException.
        if (viewState instanceof BellaLiaViewState.StatesLoaded) {
            ((StateAdapter) this.adapter$delegate.getValue()).submitList(((BellaLiaViewState.StatesLoaded) viewState).states);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared once the view is torn down, so views from the old hierarchy are not
        // returned after the view is recreated.
        releaseViews();
    }

    @Override
    public void releaseViews() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Returns the cached view for id and searches getView() on a miss. When the fragment has no
     * view it returns null and caches nothing. A null from findViewById is stored, but get returns
     * null for it again, so the next call searches afresh.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Builds the StateAdapter from this fragment's inflater and a SelectStateFunction bound to the
     * view model, so taps on state rows reach the view model.
     */
    final class AdapterInitializer extends n.u.c.k implements n.u.b.a<StateAdapter> {
        @Override
        public final StateAdapter invoke() {
            LayoutInflater inflater = BellaLiaFragment.this.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(inflater, "layoutInflater");
            BellaLiaViewModel stateViewModel = BellaLiaFragment.this.getViewStates();
            SelectStateFunction selectStateFunction = new SelectStateFunction(stateViewModel);
            return new StateAdapter(inflater, selectStateFunction);
        }

        AdapterInitializer() {
            super(0);
        }
    }

    // Hides the back button while the search field is open.
    final class SearchOpenChangedListener extends n.u.c.k implements n.u.b.l {
        @Override
        public Object invoke(Object obj) {
            // The open flag arrives boxed as a Boolean; unboxing throws if it is null.
            boolean isOpen = (Boolean) obj;
            // The button is found through the cache, so the fragment's view must exist or the
            // not-null check below fails.
            ImageView backButton = (ImageView) BellaLiaFragment.this.getCachedView(ResourceIds.state_picker_back);
            Intrinsics.checkNotNullExpressionValue(backButton, "state_picker_back");
            ViewUtils.show(backButton, !isOpen);
            return kotlin.Unit.INSTANCE;
        }

        SearchOpenChangedListener() {
            super(1);
        }
    }
}
