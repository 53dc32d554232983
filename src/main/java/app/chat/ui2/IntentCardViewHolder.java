package app.chat.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ids.ResourceIds;
import app.view.readmore.LinkFormatter;
import app.view.readmore.ReadMoreHelper;

import kotlin.Unit;
import n.u.b.l;
import n.u.c.j;
import n.u.c.k;

public final class IntentCardViewHolder extends IntentViewHolder<IntentItem.SmartieCard> {
    /**
     * Each view is looked up once, when the holder is created, from the rootView of the
     * superclass.
     */
    public final ConstraintLayout headerLayout = ((ConstraintLayout) rootView.findViewById(ResourceIds.intent_card_header));
    public final TextView headerLabelView = ((TextView) rootView.findViewById(ResourceIds.intent_card_header_label));
    public final TextView headerNameView = ((TextView) rootView.findViewById(ResourceIds.intent_card_header_name));
    /**
     * Set after construction. Reading it through access$getItem$p before it is set throws instead
     * of returning null.
     */
    public Card.Intent<IntentItem.SmartieCard> item;
    public final ConstraintLayout linkLayout = ((ConstraintLayout) rootView.findViewById(ResourceIds.intent_card_link));
    public final ReadMoreHelper clickHandler;
    public final RoomListener roomListener;
    public final LinkFormatter textWatcher;
    public final TextView textView = ((TextView) rootView.findViewById(ResourceIds.intent_card_text));
    public final TextView titleView = ((TextView) rootView.findViewById(ResourceIds.intent_card_title));

    public IntentCardViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i, RoomListener roomListener) {
        super(layoutInflater, viewGroup, i);
        j.e(layoutInflater, "layoutInflater");
        j.e(viewGroup, "parent");
        j.e(roomListener, "roomListener");
        this.roomListener = roomListener;
        TextView textView2 = this.textView;
        j.d(textView2, "intentCardText");
        class HeaderClick extends k implements n.u.b.a {
            public HeaderClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                notifyRoomListener();
                return Unit.INSTANCE;
            }

            public final void notifyRoomListener() {
                IntentCardViewHolder holder = IntentCardViewHolder.this;
                // Passes the card id and the current isExpanded flag of the body, which is cast to
                // SmartieCard.
                holder.roomListener.onRoomLoaded(IntentCardViewHolder.access$getItem$p(holder).cardId, ((IntentItem.SmartieCard) IntentCardViewHolder.access$getItem$p(IntentCardViewHolder.this).body).isExpanded);
            }
        }

        this.clickHandler = new ReadMoreHelper(200, textView2, new HeaderClick());
        TextView textView3 = this.textView;
        j.d(textView3, "intentCardText");
        class LinkClick extends k implements l {
            public LinkClick() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                String link = (String) obj;
                j.e(link, "it");
                // Each link tapped in the card text is passed as a string to onRoomSelected.
                IntentCardViewHolder.this.roomListener.onRoomSelected(link);
                return Unit.INSTANCE;
            }
        }

        this.textWatcher = new LinkFormatter(textView3, new LinkClick());
    }

    /**
     * Used by the nested click classes and by ReportMenuListener to reach the current item.
     */
    public static final Card.Intent access$getItem$p(IntentCardViewHolder intentCardViewHolder) {
        Card.Intent<IntentItem.SmartieCard> item = intentCardViewHolder.item;
        if (item == null) {
            j.l("item");
            throw null;
        }
        return item;
    }
}
