/*
 * Turns a set of checkout results into the address fields they mark as wrong, keeping only the zip
 * and email cases.
 */
package app.checkout.yourinformation;

import app.payment.checkout.CheckoutResult;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorFieldMapper<T, R> implements Function<Set<? extends CheckoutResult>, Set<AddressErrorField>> {

    public static final ErrorFieldMapper INSTANCE = new ErrorFieldMapper();

    public ErrorFieldMapper() {
    }

    @Override
    public final Set<AddressErrorField> apply(Set<? extends CheckoutResult> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        final ArrayList arrayList = new ArrayList();
        // Results other than ZipInvalid and EmailInvalid map to null and are skipped, so
        // {ZipInvalid, OutOfStockCheckout} yields {ZIP}.
        for (final CheckoutResult shopifyError : it) {
            final AddressErrorField validationError =
                shopifyError instanceof CheckoutResult.ZipInvalid
                ? AddressErrorField.ZIP
                : shopifyError instanceof CheckoutResult.EmailInvalid
                ? AddressErrorField.EMAIL
                : null;

            if (validationError != null) {
                arrayList.add(validationError);
            }
        }
        // toSet collapses duplicates. An empty input, or one with no matching results, gives an
        // empty set.
        return CollectionsKt.toSet(arrayList);
    }
}
