package app.productdetails;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.catalog.MessageUtilsKt;
import app.view.layout.RecyclerAdapterBase;
import n.u.c.j;

public final class ProductImagesAdapter extends RecyclerAdapterBase {

	public final LayoutInflater inflater;

	public ProductImagesAdapter(LayoutInflater layoutInflater) {
		j.e(layoutInflater, "layoutInflater");
		inflater = layoutInflater;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		j.e(parent, "parent");
		return new ProductImageViewHolder(inflater, parent);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		j.e(holder, "holder");
		// Every submitted item must be a ProductDetailsImage; any other type makes the cast throw
		// ClassCastException.
		Object itemObject = getItem(position);
		j.d(itemObject, "getItem(position)");
		ProductDetailsImage item = (ProductDetailsImage) itemObject;
		ProductImageViewHolder productImageViewHolder = (ProductImageViewHolder) holder;
		j.e(item, "item");
		MessageUtilsKt.load$default(productImageViewHolder.imageView, item.url, null, null, null, 14);
	}
}
