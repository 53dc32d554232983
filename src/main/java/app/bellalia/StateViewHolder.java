/*
 * Displays one state-name row and reports taps with that name. The constructor inflates
 * item_state_picker_state, finds the text view and installs one click listener. bind stores the
 * item's name in currentState and shows it. Because the listener reads currentState at click time,
 * a holder rebound to another item reports the new name.
 */
package app.bellalia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.util.Item;
import app.resources.ids.ResourceIds;
import app.view.layout.BaseViewHolder;

import com.evdedex.maven.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class StateViewHolder extends BaseViewHolder<Item> {
    /**
     * Stays null until the first bind; a click before that makes the listener throw
     * UninitializedPropertyAccessException.
     */
    public String currentState;
    public final TextView stateText;

    @Override
    public void bind(Item item) {
        PickerItem.State state = (PickerItem.State) item;
        Intrinsics.checkNotNullParameter((Object) state, "item");
        this.currentState = state.name;
        TextView textView = this.stateText;
        Intrinsics.checkNotNullExpressionValue((Object) textView, "stateText");
        textView.setText(state.name);
    }

    public StateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, n.u.b.l<? super String, kotlin.Unit> onItemClickListener) {
        super(layoutInflater, viewGroup, R.layout.item_state_picker_state);
        Intrinsics.checkNotNullParameter((Object) layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter((Object) viewGroup, "parent");
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue((Object) view, "itemView");
        this.stateText = (TextView) view.findViewById(ResourceIds.item_state_picker_state);
        // The listener is set once per holder rather than in bind, so rebinding a recycled holder
        // never stacks listeners.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                n.u.b.l listener = onItemClickListener;
                String state = StateViewHolder.this.currentState;
                if (state == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentState");
                    throw null;
                }
                listener.invoke(state);
            }
        });
    }
}
