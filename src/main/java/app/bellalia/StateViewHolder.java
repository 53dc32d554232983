package app.bellalia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.util.Item;
import app.resources.ids.ResourceIds;
import app.view.layout.BaseViewHolder;

import com.evdedex.maven.android.R;

import n.u.c.j;

/**
 * Row for one state. Holders are recycled, so bind overwrites currentState, and a click reports
 * the most recently bound name.
 */
public final class StateViewHolder extends BaseViewHolder<Item> {
    public String currentState;
    public final TextView stateText;

    @Override
    public void bind(Item item) {
        PickerItem.State state = (PickerItem.State) item;
        j.e((Object) state, "item");
        this.currentState = state.name;
        TextView textView = this.stateText;
        j.d((Object) textView, "stateText");
        textView.setText(state.name);
    }

    public StateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, n.u.b.l<? super String, kotlin.Unit> onItemClickListener) {
        super(layoutInflater, viewGroup, R.layout.item_state_picker_state);
        j.e((Object) layoutInflater, "layoutInflater");
        j.e((Object) viewGroup, "parent");
        j.e(onItemClickListener, "onItemClickListener");
        View view = this.itemView;
        j.d((Object) view, "itemView");
        this.stateText = (TextView) view.findViewById(ResourceIds.item_state_picker_state);
        // The listener is attached once per holder and reads currentState at click time, not at
        // creation.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                n.u.b.l listener = onItemClickListener;
                String state = StateViewHolder.this.currentState;
                // A click arriving before any bind throws rather than passing an unset name on.
                if (state == null) {
                    j.l("currentState");
                    throw null;
                }
                listener.invoke(state);
            }
        });
    }
}
