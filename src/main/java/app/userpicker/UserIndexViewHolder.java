/*
 * Row holder for an index header in the user list: it inflates item_user_index, keeps its text
 * view, and shows the bound index item's id as the text.
 */
package app.userpicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdedex.maven.android.R;

import app.common.util.Item;
import app.resources.ids.ResourceIds;
import app.view.layout.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class UserIndexViewHolder extends BaseViewHolder<Item> {
    /**
     * Looked up once in the constructor and written on every bind.
     */
    public final TextView textView;

    public UserIndexViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        super(layoutInflater, parent, R.layout.item_user_index);
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        this.textView = (TextView) view.findViewById(ResourceIds.item_user_index_text);
    }

    @Override
    public void bind(Item item) {
        // Any item that is not an Index fails this cast, so only index items may be bound
        // here.
        ContactItem.Index indexItem = (ContactItem.Index) item;
        // A null item passes the cast, and this check then rejects it.
        Intrinsics.checkNotNullParameter(indexItem, "item");
        TextView indexView = this.textView;
        Intrinsics.checkNotNullExpressionValue(indexView, "textView");
        // The header text is the index item's id itself, with no formatting.
        indexView.setText(indexItem.id);
    }
}
