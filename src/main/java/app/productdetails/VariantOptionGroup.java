/*
 * Pairs the chosen option of one option group with the full list of its options. It is an
 * immutable value whose equality, hash and text form cover both fields.
 */
package app.productdetails;

import e.d.a.a.a;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VariantOptionGroup {
    public final List<OptionItem> allOptions;
    public final OptionItem selectedOption;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VariantOptionGroup) {
                VariantOptionGroup variantOptionGroup = (VariantOptionGroup) obj;
                // selectedOption is compared with OptionItem equality, which includes
                // inventoryLevel, so the same option with a different stock count counts as a
                // different selection.
                if (Intrinsics.areEqual(this.selectedOption, variantOptionGroup.selectedOption) && Intrinsics.areEqual(this.allOptions, variantOptionGroup.allOptions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        OptionItem optionItem = this.selectedOption;
        int optionsHash = 0;
        // For example, a selected option hashing to 2 and an empty list (hash 1) give 2*31+1 = 63.
        int hash = (optionItem != null ? optionItem.hashCode() : 0) * 31;
        List<OptionItem> list = this.allOptions;
        if (list != null) {
            optionsHash = list.hashCode();
        }
        return hash + optionsHash;
    }

    @Override
    public String toString() {
        // The text form is labelled VariantOption.
        StringBuilder sb = a.z("VariantOption(selectedOption=");
        sb.append(this.selectedOption);
        sb.append(", allOptions=");
        return a.t(sb, this.allOptions, ")");
    }

    public VariantOptionGroup(OptionItem optionItem, List<OptionItem> list) {
        // Both arguments are checked, so neither field is null. The list reference is stored as
        // given, so later changes to the caller's list show up here.
        Intrinsics.checkNotNullParameter(optionItem, "selectedOption");
        Intrinsics.checkNotNullParameter(list, "allOptions");
        this.selectedOption = optionItem;
        this.allOptions = list;
    }
}
