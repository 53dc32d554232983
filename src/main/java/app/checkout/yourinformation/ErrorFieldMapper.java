package app.checkout.yourinformation;

import app.payment.checkout.ParsedShopifyError;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns server errors into field errors. Only ZipInvalid and EmailInvalid map, and every other
 * kind is dropped.
 */
public final class ErrorFieldMapper<T, R> implements Function<Set<? extends ParsedShopifyError>, Set<YourInformationValidationError>> {

    public static final ErrorFieldMapper INSTANCE = new ErrorFieldMapper();

    public ErrorFieldMapper() {
    }

    @Override
    public final Set<YourInformationValidationError> apply(Set<? extends ParsedShopifyError> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        final ArrayList arrayList = new ArrayList();
        for (final ParsedShopifyError shopifyError : it) {
            final YourInformationValidationError validationError =
                shopifyError instanceof ParsedShopifyError.ZipInvalid
                ? YourInformationValidationError.ZIP
                : shopifyError instanceof ParsedShopifyError.EmailInvalid
                ? YourInformationValidationError.EMAIL
                : null;

            if (validationError != null) {
                arrayList.add(validationError);
            }
        }
        // Converting to a set collapses duplicates, so two ZipInvalid errors give {ZIP}. Empty
        // input gives an empty set.
        return CollectionsKt.toSet(arrayList);
    }
}
