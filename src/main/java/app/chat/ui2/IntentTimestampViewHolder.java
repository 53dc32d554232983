/*
 * Binds the intent agent's system notice. The base class inflates the layout and sets padding and
 * time, and bindBody here only copies the body text into the view found once at construction.
 */
package app.chat.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resources.ids.ResourceIds;

/** A notice of the intent agent: its text and time. */
public final class IntentTimestampViewHolder extends IntentViewHolder<IntentBody.System> {
    public final TextView textView;

    public IntentTimestampViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int layoutRes) {
        super(layoutInflater, parent, layoutRes);
        this.textView = itemView.findViewById(ResourceIds.intent_system_text);
    }

    @Override
    public void bindBody(Card.IntentCard<IntentBody.System> card) {
        textView.setText(card.body.text);
    }
}
