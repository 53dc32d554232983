/*
 * Singleton Function1 that extracts the value field of an OptionItem. INSTANCE is the shared copy,
 * so callers need no new allocation.
 */
package app.productdetails;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptionValueSelector extends Lambda<String> implements Function1<OptionItem, String> {
    public static final OptionValueSelector INSTANCE = new OptionValueSelector();

    public OptionValueSelector() {
        super(1);
    }

    @Override
    public String invoke(OptionItem optionItem) {
        // Rejects a null item with an exception before reading its value.
        Intrinsics.checkNotNullParameter(optionItem, "it");
        return optionItem.value;
    }
}
