/*
 * Turns the search term into two filtered country lists for the picker. The constructor builds
 * CountryItems for the preferred codes and, separately, for every other ISO country. It pairs each
 * source with the search-term stream through h.k and filterBySearchTerm, maps the result to a
 * CountryFilter state and binds it under that state's class. SearchTermUpdater writes searchTerm,
 * and CountryPickedAction later reads phoneNumber.
 */
package app.contact.filter;

import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;

import e0.b.h;
import e0.b.s;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Reflection;

import n.z.q;

public final class CountryPickerViewModel extends BaseViewModel<CountryFilter> {
    /**
     * Search text stream shared by both lists; SearchTermUpdater writes to it.
     */
    public final e0.b.d0.a<String> searchTerm;
    public final String phoneNumber;

    public CountryPickerViewModel(String phoneNumber, ErrorReporter middlewareProvider, s mainThreadScheduler, s backgroundScheduler, NavigatorConfigurer routingActionsDispatcher) {
        super(middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);
        ErrorLogger errorLogger = ErrorLogger.INSTANCE;
        this.phoneNumber = phoneNumber;
        e0.b.d0.a<String> initialSearchTerm = e0.b.d0.a.P("");
        this.searchTerm = initialSearchTerm;
        ArrayList<CountryItem> preferredItems = new ArrayList<>(e0.a.a.a.b.N(CountryConstants.preferredCountries, 10));
        for (String iso : CountryConstants.preferredCountries) {
            preferredItems.add(createCountryItem(iso));
        }
        h preferredSource = h.z(preferredItems);
        h preferredTerms = this.searchTerm.D(backgroundScheduler);
        PreferredFilterFunction preferredFilter = new PreferredFilterFunction(this);
        PreferredCountriesMapper preferredMapper = PreferredCountriesMapper.INSTANCE;
        // The source list goes first in h.k because the filter casts its first argument to List
        // and its second to String.
        h preferredStates = h.k(preferredSource, preferredTerms, new CombinerFunction(preferredFilter)).A(new StateMapper(preferredMapper));
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(CountryFilter.PreferredCountries.class), preferredStates, errorLogger);
        // Locale.getISOCountries returns two-letter codes that include the preferred ones; those
        // are dropped next, so they appear only in the preferred list.
        String[] isoCountries = Locale.getISOCountries();
        ArrayList<CountryItem> allItems = new ArrayList<>(isoCountries.length);
        for (String iso : isoCountries) {
            allItems.add(createCountryItem(iso));
        }
        ArrayList<CountryItem> otherItems = new ArrayList<>();
        for (CountryItem countryItem : allItems) {
            if (!CountryConstants.preferredCountries.contains(countryItem.id)) {
                otherItems.add(countryItem);
            }
        }
        // The remaining items are given, with the name comparator, to n.r.f.J before they become
        // the source.
        h countriesSource = h.z(n.r.f.J(otherItems, new CountryNameComparator<>()));
        h countriesTerms = this.searchTerm.D(backgroundScheduler);
        CountriesFilterFunction countriesFilter = new CountriesFilterFunction(this);
        CountriesMapper countriesMapper = CountriesMapper.INSTANCE;
        h countriesStates = h.k(countriesSource, countriesTerms, new CombinerFunction(countriesFilter)).A(new StateMapper(countriesMapper));
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(CountryFilter.Countries.class), countriesStates, errorLogger);
    }

    /**
     * When the check stored in blank holds, the input list itself is returned, not a copy;
     * otherwise a new list keeps, in input order, the items whose name passes q.n against the
     * term.
     */
    public static final List<CountryItem> filterBySearchTerm(CountryPickerViewModel viewModel, List<CountryItem> items, String term) {
        boolean blank;
        List<CountryItem> filter;
        blank = n.z.l.i(term);
        if (blank) {
            filter = items;
        } else {
            filter = new ArrayList<>();
            for (CountryItem element : items) {
                if (q.n(element.name, term, true)) {
                    filter.add(element);
                }
            }
        }
        return filter;
    }

    public final CountryItem createCountryItem(String countryId) {
        // A Locale with only a country makes getDisplayCountry give the name in the default
        // locale, for example "GB" gives "United Kingdom" under English.
        Locale destination = new Locale("", countryId);
        String countryName = destination.getDisplayCountry();
        StringBuilder sb = new StringBuilder();
        // The code is "+" followed by whatever phoneUtil.b returns for the id.
        sb.append('+');
        e.j.f.a.d phoneUtil = e.j.f.a.d.c();
        sb.append(phoneUtil.b(countryId));
        String countryCode = sb.toString();
        return new CountryItem(countryId, countryCode, countryName);
    }

}
