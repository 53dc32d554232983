/*
 * A closed set of two country-list filters, each a subclass of an abstract base: Countries carries
 * a full list and PreferredCountries carries a preferred list. Each subclass is a value holder
 * whose equality, hash and text form depend only on its one list field. Two filters of the same
 * subclass with equal lists are equal, while a Countries and a PreferredCountries never compare
 * equal, even with the same list.
 */
package app.contact.filter;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CountryFilter {
  public static final class Countries extends CountryFilter {
    public final List<CountryItem> countries;

    public Countries(List<CountryItem> countries) {
      super(null);
      this.countries = countries;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof Countries)) {
        return false;
      }
      Countries other = (Countries) obj;
      // Intrinsics.areEqual treats two null lists as equal, which matches hashCode mapping a null
      // list to 0.
      return Intrinsics.areEqual(this.countries, other.countries);
    }

    @Override
    public int hashCode() {
      List<CountryItem> list = this.countries;
      if (list != null) {
        return list.hashCode();
      }
      return 0;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("Countries(countries=");
      sb.append(this.countries);
      sb.append(")");
      return sb.toString();
    }
  }


  public static final class PreferredCountries extends CountryFilter {
    public final List<CountryItem> preferredCountries;

    public PreferredCountries(List<CountryItem> preferredCountries) {
      super(null);
      this.preferredCountries = preferredCountries;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof PreferredCountries)) {
        return false;
      }
      PreferredCountries other = (PreferredCountries) obj;
      return Intrinsics.areEqual(this.preferredCountries, other.preferredCountries);
    }

    @Override
    public int hashCode() {
      List<CountryItem> list = this.preferredCountries;
      if (list != null) {
        return list.hashCode();
      }
      return 0;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("PreferredCountries(preferredCountries=");
      sb.append(this.preferredCountries);
      sb.append(")");
      return sb.toString();
    }
  }

  public CountryFilter() {
  }

  /**
   * The marker is ignored. Subclasses call this overload with null, and it only delegates to the
   * no-argument constructor.
   */
  public CountryFilter(DefaultConstructorMarker marker) {
    this();
  }
}
