/*
 * Declares the conversions that turn prices, subtotals, taxes and totals into display text; each
 * takes the currency, and most also take a showFree flag.
 */
package app.view.layout;

/**
 * Turns prices into display text (implemented by PriceFormatter).
 */
public interface PriceTranslations {
    String formatPrice(Double price, String currency, boolean showFree);

    String parsePrice(String priceText, String currency, boolean showFree);

    String formatSubtotal(double price, String currency, boolean showFree);

    String formatTax(boolean isIncluded, Double tax, String currency);

    String formatTotal(double price, String currency, boolean showFree);
}
