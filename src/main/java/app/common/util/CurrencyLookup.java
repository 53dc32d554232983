/*
 * Maps a currency code to the symbol shown for it.
 */
package app.common.util;

public interface CurrencyLookup {
    String getCurrencySymbol(String code);
}
