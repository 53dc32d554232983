/*
 * Opens a picker dialog for one variant option group when invoked. Each option in the group
 * becomes a VariantValueItem, and the items are listed inside items_picker_layout under a title
 * naming the current choice. Tapping a value goes to VariantValueSelectedAction, which gets the
 * fragment, the selected values, this group's index and the dialog, so it can store the choice and
 * close the dialog. The string passed to invoke is only null-checked.
 */
package app.productdetails;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.resources.ids.ResourceIds;
import app.view.layout.SpacingDecoration;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.view.elevationtoolbar.RecyclerViewWithScrollState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;

public final class VariantSelectorDialog extends k implements l {
	
	public final ProductDetailsFragment fragment;
	
	/**
	 * This is the position of this group's value in selectedValues; it is passed on unchanged as
	 * the slot to replace.
	 */
	public final int index;
	
	public final VariantOptionGroup group;
	
	public final List selectedValues;
	
	public Object invoke(Object value) {
		invoke((String) value);
		return Unit.INSTANCE;
	}
	
	public void invoke(String it) {
		Intrinsics.checkNotNullParameter(it, "it");
		ProductDetailsFragment host = fragment;
		int position = index;
		VariantOptionGroup optionGroup = group;
		List values = selectedValues;
		// throw null raises NullPointerException when no fragment was given.
		if(host == null) {
			throw null;
		}
		Iterable allOptions = optionGroup.allOptions;
		ArrayList variants = new ArrayList(e0.a.a.a.b.N(allOptions, 10));
		Iterator iterator = allOptions.iterator();
		while(iterator.hasNext()) {
			OptionItem item = (OptionItem) iterator.next();
			String value = item.value;
			// An option is out of stock only when inventory is zero or below and availability is
			// not unlimited: inventory 0 without unlimited availability gives true, and inventory
			// 3 gives false.
			boolean outOfStock = item.inventoryLevel > 0?false:!item.isUnlimitedAvailability;
			// Only the option equal to the group's selectedOption carries the selected flag.
			boolean selected = Intrinsics.areEqual(optionGroup.selectedOption, item);
			// The option value serves as both the id and the displayed text.
			variants.add(new VariantValueItem(value, value, outOfStock, selected));
		}
		View layout = host.getLayoutInflater().inflate(R.layout.items_picker_layout, null);
		Intrinsics.checkNotNullExpressionValue(layout, "layoutInflater.inflate(R…tems_picker_layout, null)");
		Context context = host.requireContext();
		e.j.a.b.r.b dialog = new e.j.a.b.r.b(context, 0);
		dialog.setContentView(layout);
		LayoutInflater inflater = host.getLayoutInflater();
		Intrinsics.checkNotNullExpressionValue(inflater, "layoutInflater");
		l listner = new VariantValueSelectedAction(host, values, position, dialog);
		androidx.recyclerview.widget.ListAdapter adapter = new VariantAdapter(inflater, listner);
		adapter.submitList(variants);
		TextView titleView = (TextView) layout.findViewById(ResourceIds.select_title);
		Intrinsics.checkNotNullExpressionValue(titleView, "dialogView.select_title");
		String format = host.getString(R.string.variants_selector_select_title);
		Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.variants_selector_select_title)");
		// selectedOption.name fills the single argument of the format string.
		String title = String.format(format, Arrays.copyOf(new Object[]{optionGroup.selectedOption.name}, 1));
		Intrinsics.checkNotNullExpressionValue(title, "java.lang.String.format(format, *args)");
		titleView.setText(title);
		RecyclerViewWithScrollState itemsList = (RecyclerViewWithScrollState) layout.findViewById(ResourceIds.items_list);
		itemsList.setAdapter(adapter);
		Resources resources = itemsList.getResources();
		int spacing = resources.getDimensionPixelSize(R.dimen.product_details_variants_list_decoration);
		itemsList.addItemDecoration(new SpacingDecoration(0, 0, 0, spacing));
		// The dialog is shown only after the adapter, the title and the decoration are set up.
		dialog.show();
	}
	
	public VariantSelectorDialog(VariantOptionGroup group, int index, List selectedValues, ProductDetailsFragment fragment, ProductViewState.SelectedVariantState state) {
		super(1);
		this.group = group;
		this.index = index;
		this.selectedValues = selectedValues;
		this.fragment = fragment;
	}
}
