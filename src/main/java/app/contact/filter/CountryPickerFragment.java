/*
 * Shows a search field above a preferred and a full country list, each with its own lazily built
 * CountryAdapter. ViewBindingProvider supplies the parameters, and building either adapter reads
 * getViewStates, so the view model is created first. initViews wires the lists and the search
 * field, and render sends each CountryFilter state to its adapter. Found views are cached until
 * the view goes away.
 */
package app.contact.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvi.BaseMviFragment;
import app.resources.ids.ResourceIds;
import app.view.layout.ViewUtils;

import com.evdedex.maven.android.R;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;

public final class CountryPickerFragment extends BaseMviFragment<CountryFilter> {

    public final Lazy preferredAdapter;
    public final Lazy countriesAdapter;
    public final Lazy viewModel;
    /**
     * Maps view id to the found view; it is created on the first lookup and emptied whenever the
     * view hierarchy is released.
     */
    public HashMap viewCache;

    public CountryPickerFragment() {
        super(R.layout.fragment_country_picker);
        // Mode 2 pairs the inflater with CountryPickedFunction for the preferred list; mode 0
        // below pairs it with CountryPickedReference for the full list.
        ViewBindingProvider preferredParameters = new ViewBindingProvider(2, this);
        preferredAdapter = e0.a.a.a.b.z2(LazyThreadSafetyMode.SYNCHRONIZED, new PreferredAdapterProvider(this, null, preferredParameters));
        ViewBindingProvider countriesParameters = new ViewBindingProvider(0, this);
        countriesAdapter = e0.a.a.a.b.z2(LazyThreadSafetyMode.SYNCHRONIZED, new CountriesAdapterProvider(this, null, countriesParameters));
        // Mode 1 reads the phone number from the fragment arguments, so the arguments must be set
        // before the view model is first read.
        ViewBindingProvider viewModelParameters = new ViewBindingProvider(1, this);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this);
        // NONE means no locking, so the first read must happen on one thread; getViewStates is
        // first called from initViews.
        viewModel = e0.a.a.a.b.z2(LazyThreadSafetyMode.NONE, new ViewModelProvider(this, null, storeProvider, viewModelParameters));
    }

    @Override
    public void render(CountryFilter viewState) {
        // Each state kind updates only its own list; any other CountryFilter subtype throws
        // NoWhenBranchMatchedException.
        if (viewState instanceof CountryFilter.PreferredCountries) {
            ((CountryAdapter) preferredAdapter.getValue()).submitList(((CountryFilter.PreferredCountries) viewState).preferredCountries);
        } else if (viewState instanceof CountryFilter.Countries) {
            ((CountryAdapter) countriesAdapter.getValue()).submitList(((CountryFilter.Countries) viewState).countries);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // Reading the adapter's lazy here also creates the view model through getViewStates.
        RecyclerView preferredList = (RecyclerView) findCachedView(ResourceIds.country_picker_preferred);
        preferredList.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView preferredListForAdapter = (RecyclerView) findCachedView(ResourceIds.country_picker_preferred);
        preferredListForAdapter.setAdapter((CountryAdapter) preferredAdapter.getValue());
        RecyclerView countriesList = (RecyclerView) findCachedView(ResourceIds.country_picker_countries);
        countriesList.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView countriesListForAdapter = (RecyclerView) findCachedView(ResourceIds.country_picker_countries);
        countriesListForAdapter.setAdapter((CountryAdapter) countriesAdapter.getValue());
        EditText searchField = (EditText) findCachedView(ResourceIds.country_picker_search);
        // Every text change is pushed into the view model's search term, which both lists filter
        // against.
        ViewUtils.addTextChangedListener(searchField, new SearchTermUpdater(getViewStates()));
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache drops views from the destroyed hierarchy, so a recreated view is
        // looked up afresh.
        super.onDestroyView();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void releaseViews() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Returns the cached view or finds and caches it, and returns null without caching when the
     * fragment has no view; a null found view is stored but still counts as a miss next time.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public CountryPickerViewModel getViewStates() {
        return (CountryPickerViewModel) this.viewModel.getValue();
    }

}
