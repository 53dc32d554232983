/*
 * Looks up a currency symbol through java.util.Currency, using USD when the code is null or
 * rejected by Strings.isNotBlank.
 */
package app.common.util;

import java.util.Currency;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyLookupImpl implements CurrencyLookup {
    @Override // app.common.util.CurrencyLookup
    public String getCurrencySymbol(String code) {
        if (!Strings.isNotBlank(code)) {
            code = "USD";
        }
        // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO 4217
        // currency.
        Currency currency = Currency.getInstance(code);
        Intrinsics.checkNotNullExpressionValue(currency, "Currency.getInstance(cod…) else DEFAULT_CURRENCY })");
        String symbol = currency.getSymbol();
        Intrinsics.checkNotNullExpressionValue(symbol, "Currency.getInstance(cod…EFAULT_CURRENCY }).symbol");
        return symbol;
    }
}
