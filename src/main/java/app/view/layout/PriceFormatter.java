/*
 * Turns prices, taxes, subtotals and totals into display strings using string resources and the
 * default locale. Text input is reduced to a number by parsePrice and then passed to formatPrice.
 * formatSubtotal and formatTotal wrap the formatPrice result in their own resource templates. The
 * Resources given at construction are the only state.
 */
package app.view.layout;

import android.content.res.Resources;

import com.evdedex.maven.android.R;

import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

import app.strings.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class PriceFormatter implements PriceTranslations {
    public final Resources resources;

    public PriceFormatter(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    @Override // app.view.layout.PriceTranslations
    public String formatPrice(Double price, String currency, boolean showFree) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        String str;
        // With showFree, only a price of exactly zero gets the free label.
        if (price != null && price.doubleValue() == 0 && showFree) {
            String string = resources.getString(R.string.payment_free_price);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.payment_free_price)");
            return string;
        } else if (price == null) {
            str = "";
        } else {
            StringBuilder builder = StringBuilders.newBuilder(currency);
            String format = String.format(Locale.getDefault(), resources.getString(R.string.price_format), Arrays.copyOf(new Object[]{price}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
            builder.append(format);
            str = builder.toString();
        }
        return str;
    }

    @Override // app.view.layout.PriceTranslations
    public String parsePrice(String priceText, String currency, boolean showFree) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Double price = null;
        if (!(priceText == null || n.z.l.i(priceText))) {
            Intrinsics.checkNotNullParameter("[^\\d.]", "pattern");
            Pattern compile = Pattern.compile("[^\\d.]");
            Intrinsics.checkNotNullExpressionValue(compile, "Pattern.compile(pattern)");
            Intrinsics.checkNotNullParameter(compile, "nativePattern");
            Intrinsics.checkNotNullParameter(priceText, "input");
            Intrinsics.checkNotNullParameter("", "replacement");
            // Removes every character except digits and dots, so "$1,234.50" becomes "1234.50" and
            // parses to 1234.5. A minus sign is also removed, so "-5" becomes 5.
            String replaceAll = compile.matcher(priceText).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
            if (n.z.l.i(replaceAll)) {
                replaceAll = null;
            }
            if (replaceAll != null) {
                // Two dots or a lone dot are not a number, which is treated as no price.
                try {
                    price = Double.valueOf(Double.parseDouble(replaceAll));
                } catch (NumberFormatException e) {
                    price = null;
                }
            }
        }
        // The parsed value is formatted again instead of returning the input. Text that yields no
        // number becomes a null price and so an empty string.
        return formatPrice(price, currency, showFree);
    }

    @Override // app.view.layout.PriceTranslations
    public String formatSubtotal(double price, String currency, boolean showFree) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        // The price is a primitive here, so the empty-string branch of formatPrice is never
        // reached. Only the free label or a formatted amount is placed in the subtotal template.
        String string = resources.getString(R.string.subtotal, formatPrice(Double.valueOf(price), currency, showFree));
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…ice, currency, showFree))");
        return string;
    }

    @Override // app.view.layout.PriceTranslations
    public String formatTax(boolean isIncluded, Double tax, String currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        // The included flag takes priority over any tax value. A null tax that is not included
        // gives an empty string. Otherwise tax_format receives the currency and then the amount,
        // in that order.
        if (isIncluded) {
            String string = resources.getString(R.string.included);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.included)");
            return string;
        } else if (tax == null) {
            return "";
        } else {
            double doubleValue = tax.doubleValue();
            String format = String.format(Locale.getDefault(), resources.getString(R.string.tax_format), Arrays.copyOf(new Object[]{currency, Double.valueOf(doubleValue)}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
            return format;
        }
    }

    @Override // app.view.layout.PriceTranslations
    public String formatTotal(double price, String currency, boolean showFree) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        // Same shape as formatSubtotal, using the total template.
        String string = resources.getString(R.string.total, formatPrice(Double.valueOf(price), currency, showFree));
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…ice, currency, showFree))");
        return string;
    }
}
