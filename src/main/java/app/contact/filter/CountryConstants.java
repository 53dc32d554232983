/*
 * Country codes that get their own list and are left out of the full list.
 */
package app.contact.filter;

import java.util.List;

public final class CountryConstants {
    public static final List<String> preferredCountries = e0.a.a.a.b.F2(new String[]{"US", "GB", "IL"});
}
