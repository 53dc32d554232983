/*
 * Checks PriceFormatter against the app's own resources under Robolectric. Each case pins one
 * expected string: price and subtotal text, a price parsed out of free text, and the tax label.
 */
package app.view.layout;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The prices that the catalog, the bag and the checkout show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PriceFormatterTest {

    private PriceFormatter prices;

    @Before
    public void setUp() {
        // Fixes the default locale before each test, so the expected dot decimal separator does
        // not depend on the machine running the tests.
        Locale.setDefault(Locale.US);
        prices = new PriceFormatter(RuntimeEnvironment.getApplication().getResources());
    }

    @Test
    public void aPriceIsTheCurrencyThenTwoDecimals() {
        assertEquals("$12.50", prices.formatPrice(12.5, "$", true));
        assertEquals("$0.99", prices.formatPrice(0.99, "$", false));
        // A null price gives an empty string, not the currency sign on its own.
        assertEquals("", prices.formatPrice(null, "$", true));
    }

    @Test
    public void onlyZeroIsFreeWhenFreeMayShow() {
        // The flag allows Free, but 0.99 is not zero, so the amount is kept.
        assertEquals("$0.99", prices.formatPrice(0.99, "$", true));
        assertEquals("Subtotal: Free", prices.formatSubtotal(0.0, "$", true));
    }

    @Test
    public void aPriceTextKeepsOnlyItsDigitsAndDot() {
        // The comma and the letters are dropped, leaving 1250, which is then written as the given
        // sign plus two decimals.
        assertEquals("€1250.00", prices.parsePrice("1,250 EUR", "€", false));
        assertEquals("", prices.parsePrice("n/a", "€", false));
    }

    @Test
    public void anIncludedTaxIsSaidSoWhateverItsAmount() {
        assertEquals(prices.formatTax(true, 3.0, "$"), RuntimeEnvironment.getApplication().getString(com.evdedex.maven.android.R.string.included));
        assertEquals("", prices.formatTax(false, null, "$"));
    }
}
