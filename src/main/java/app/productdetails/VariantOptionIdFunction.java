/*
 * Maps an OptionItem to its value string through one shared INSTANCE; a null option fails the
 * check.
 */
package app.productdetails;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;

public final class VariantOptionIdFunction extends k implements l<OptionItem, String> {
	public static final VariantOptionIdFunction INSTANCE = new VariantOptionIdFunction();

	public VariantOptionIdFunction() {
		super(1);
	}

	public final String invoke(OptionItem optionItem) {
		Intrinsics.checkNotNullParameter(optionItem, "option");
		return optionItem.value;
	}
}
