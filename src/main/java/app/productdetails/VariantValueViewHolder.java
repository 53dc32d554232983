/*
 * Shows one variant value row in the picker and reports taps on it. The constructor finds the
 * value and out-of-stock text views and installs a click listener once. bind then stores the row's
 * value id, which the listener passes to onVariantClickListener, and sets the row's clickability,
 * texts, color and selected state.
 */
package app.productdetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resources.ids.ResourceIds;
import app.view.layout.BaseViewHolder;
import app.view.layout.ViewUtils;

import com.evdedex.maven.android.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;

public final class VariantValueViewHolder extends BaseViewHolder<VariantValueItem> {

	public final TextView variantValueTextView;
	public final TextView variantOutOfStockTextView;
	/**
	 * This is null until bind runs; the click listener reads it at tap time, so it reports the
	 * value of the last bound item.
	 */
	public String variantValue;

	public VariantValueViewHolder(LayoutInflater layoutInflater, ViewGroup parent, l<? super String, Unit> onVariantClickListener) {
		super(layoutInflater, parent, R.layout.variant_value_item);
		Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
		Intrinsics.checkNotNullParameter(parent, "parent");
		Intrinsics.checkNotNullParameter(onVariantClickListener, "onVariantClickListener");

		View itemView = this.itemView;
		Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
		this.variantValueTextView = (TextView) itemView.findViewById(ResourceIds.variant_value);

		View itemView1 = this.itemView;
		Intrinsics.checkNotNullExpressionValue(itemView1, "itemView");
		this.variantOutOfStockTextView = (TextView) itemView1.findViewById(ResourceIds.variant_out_of_stock);

		this.itemView.setOnClickListener(new View.OnClickListener() {

			@Override
			public final void onClick(View it) {
				String str = VariantValueViewHolder.this.variantValue;
				if (str != null) {
					onVariantClickListener.invoke(str);
					return;
				}
				// A tap before any bind ends here with UninitializedPropertyAccessException.
				Intrinsics.throwUninitializedPropertyAccessException("variantValue");
			}
		});
	}

	@Override
	public void bind(VariantValueItem item) {
		Intrinsics.checkNotNullParameter(item, "item");
		boolean selected = true;
		// The id is stored first so that the listener sends the id of the item currently bound.
		this.variantValue = item.valueId;
		View itemView = this.itemView;
		Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
		// Out-of-stock rows are made non-clickable, so taps on them do not reach the listener.
		itemView.setClickable(!item.outOfStock);
		TextView textView = this.variantValueTextView;
		Intrinsics.checkNotNullExpressionValue(textView, "variantValueTextView");
		ViewUtils.showText(textView, item.text);
		TextView textView2 = this.variantOutOfStockTextView;
		Intrinsics.checkNotNullExpressionValue(textView2, "variantOutOfStockTextView");
		ViewUtils.show(textView2, item.outOfStock);
		TextView textView3 = this.variantValueTextView;
		View view2 = this.itemView;
		Intrinsics.checkNotNullExpressionValue(view2, "itemView");
		Context context = view2.getContext();
		// Out-of-stock values use the disabled text color, and the others use purple_darker_75.
		int colorRes = item.outOfStock ? R.color.disabled_text : R.color.purple_darker_75;
		textView3.setTextColor(context.getColor(colorRes));
		View itemView2 = this.itemView;
		Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
		// After this check, selected equals item.selected.
		if (!item.selected) {
			selected = false;
		}
		itemView2.setSelected(selected);
	}
}
