package app.chat.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.message.source.Action;
import app.resources.ids.ResourceIds;

/**
 * Base of the cards of the intent agent's messages. bind lays out what every card shares, the
 * spacing above it and its time; bindBody shows the card's own body. bindCard shows the actions
 * offered on an answer to the question's owner, and their text to everyone else.
 */
public class IntentViewHolder<T extends IntentBody> extends RecyclerView.ViewHolder {
    public final View rootView;
    /** The card itself, below its time. */
    public final View bodyView;
    /** The part of the card that differs by kind of answer. */
    public final View contentView;
    public final TextView timestampView;

    public IntentViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int layoutRes) {
        super(layoutInflater.inflate(layoutRes, parent, false));
        this.rootView = itemView;
        this.bodyView = itemView.findViewById(ResourceIds.intent_body);
        this.contentView = itemView.findViewById(ResourceIds.intent_body_content);
        this.timestampView = itemView.findViewById(ResourceIds.intent_timestamp);
    }

    @SuppressWarnings("unchecked")
    public final void bind(Card.IntentCard<?> card) {
        itemView.setPadding(itemView.getPaddingLeft(), itemView.getResources().getDimensionPixelSize(card.paddingTopRes),
                itemView.getPaddingRight(), itemView.getPaddingBottom());
        timestampView.setText(card.timeInfo.text);
        timestampView.setTextColor(itemView.getContext().getColor(card.timeInfo.colorRes));
        bindBody((Card.IntentCard<T>) card);
    }

    /** Shows the body of the card; the system notice has nothing beyond its text. */
    public void bindBody(Card.IntentCard<T> card) {
    }

    /**
     * The owner of the question sees the actions on the answer; an action already taken shows its
     * activated title and can't be taken again. Everyone else sees nonOwnerText instead. A tap on an
     * action reaches RoomListener.onActionClick.
     */
    public final void bindCard(String title, boolean isOwner, String nonOwnerText, List<Action> actions, IntentBody body, RoomListener listener) {
        ((TextView) itemView.findViewById(ResourceIds.intent_body_title)).setText(title);
        TextView nonOwnerView = itemView.findViewById(ResourceIds.intent_body_non_owner_text);
        nonOwnerView.setText(nonOwnerText);
        nonOwnerView.setVisibility(isOwner || nonOwnerText.isEmpty() ? View.GONE : View.VISIBLE);
        LinearLayout actionsView = itemView.findViewById(ResourceIds.intent_body_actions);
        actionsView.removeAllViews();
        ActionClickReference onActionClick = new ActionClickReference(listener);
        for (final Action action : actions) {
            if (!isOwner && action.showOnlyToIntentOwner) {
                continue;
            }
            TextView actionView = (TextView) LayoutInflater.from(itemView.getContext())
                    .inflate(com.evdedex.maven.android.R.layout.item_chat_intent_action, actionsView, false);
            actionView.setText(action.isDirty && action.activatedTitle != null ? action.activatedTitle : action.title);
            actionView.setEnabled(!action.isDirty);
            actionView.setOnClickListener(view -> onActionClick.invoke(action.actionType, body, action.isDirty));
            actionsView.addView(actionView);
        }
        actionsView.setVisibility(actionsView.getChildCount() == 0 ? View.GONE : View.VISIBLE);
    }
}
