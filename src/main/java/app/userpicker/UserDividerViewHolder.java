package app.userpicker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evdedex.maven.android.R;

import app.common.util.Item;
import app.view.layout.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static divider row with no fields to fill.
 */
public final class UserDividerViewHolder extends BaseViewHolder<Item> {
    public UserDividerViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        super(layoutInflater, parent, R.layout.item_user_divider);
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
    }

    @Override
    public void bind(Item item) {
        // The cast throws ClassCastException for any item that is not a Divider. A null item
        // is rejected by the check.
        Intrinsics.checkNotNullParameter((ContactItem.Divider) item, "item");
    }
}
