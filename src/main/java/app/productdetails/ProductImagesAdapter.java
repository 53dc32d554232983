/*
 * Shows product images in a RecyclerView. Every row is a ProductImageViewHolder made from the
 * stored inflater, and binding hands the row's URL to MessageUtilsKt.load$default for the holder's
 * image view.
 */
package app.productdetails;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.catalog.MessageUtilsKt;
import app.view.layout.RecyclerAdapterBase;
import kotlin.jvm.internal.Intrinsics;

public final class ProductImagesAdapter extends RecyclerAdapterBase {

	public final LayoutInflater inflater;

	public ProductImagesAdapter(LayoutInflater layoutInflater) {
		Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
		inflater = layoutInflater;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		return new ProductImageViewHolder(inflater, parent);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		Object itemObject = getItem(position);
		Intrinsics.checkNotNullExpressionValue(itemObject, "getItem(position)");
		// Every item in the list must be a ProductDetailsImage; any other Item type fails this
		// cast with ClassCastException.
		ProductDetailsImage item = (ProductDetailsImage) itemObject;
		ProductImageViewHolder productImageViewHolder = (ProductImageViewHolder) holder;
		Intrinsics.checkNotNullParameter(item, "item");
		MessageUtilsKt.load$default(productImageViewHolder.imageView, item.url, null, null, null, 14);
	}
}
