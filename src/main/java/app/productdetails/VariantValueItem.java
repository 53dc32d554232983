/*
 * Describes one row of the variant value picker: the value id, its text, and whether it is out of
 * stock and currently selected. getPayload returns the id. Equality and hashCode cover all four
 * fields, so a change in any field makes two items differ.
 */
package app.productdetails;

import app.common.util.Item;
import kotlin.jvm.internal.Intrinsics;

public final class VariantValueItem extends Item {
	public final String valueId;
	public final String text;
	public final boolean outOfStock;
	public final boolean selected;
	
	
	@Override
	public Object getPayload() {
		return valueId;
	}
	
	public VariantValueItem(String id, String text, boolean outOfStock, boolean selected) {
		super(id);
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(text, "text");
		this.valueId = id;
		this.text = text;
		this.outOfStock = outOfStock;
		this.selected = selected;
	}
	
	public String toString() {
		StringBuilder builder = new StringBuilder();
		return builder.append("VariantValueItem(id=").append(this.valueId).append(", text=").append(this.text).append(", isOutOfStock=").append(this.outOfStock).append(", isSelected=").append(this.selected).append(")").toString();
	}
	
	public int hashCode() {
		String tempId = this.valueId;
		// The hash combines as ((h(id)*31 + h(text))*31 + outOfStock)*31 + selected, with each
		// flag counting 1 when true and null strings counting 0.
		int result = (tempId != null?tempId.hashCode():0) * 31;
		String tempText = this.text;
		result = (result + (tempText != null?tempText.hashCode():0)) * 31;
		result = (result + (this.outOfStock ? 1 : 0)) * 31;
		return result + (this.selected ? 1 : 0);
	}
	
	public boolean equals(Object other) {
		if(this != other) {
			if(other instanceof VariantValueItem) {
				VariantValueItem item = (VariantValueItem) other;
				if(Intrinsics.areEqual(this.valueId, item.valueId) && Intrinsics.areEqual(this.text, item.text)
						&& this.outOfStock == item.outOfStock && this.selected == item.selected) {
					return true;
				}
			}
			return false;
		}
		return true;
	}
}
