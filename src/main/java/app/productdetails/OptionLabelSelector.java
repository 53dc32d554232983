/*
 * Singleton one-argument function that maps an OptionItem to its value string, usable wherever a
 * Function1 over options is expected.
 */
package app.productdetails;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptionLabelSelector extends Lambda<String> implements Function1<OptionItem, String> {
    public static final OptionLabelSelector INSTANCE = new OptionLabelSelector();

    public OptionLabelSelector() {
        super(1);
    }

    @Override
    public String invoke(OptionItem optionItem) {
        // A null item fails here with an exception that names the parameter "it".
        Intrinsics.checkNotNullParameter(optionItem, "it");
        return optionItem.value;
    }
}
