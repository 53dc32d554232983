/*
 * Inflates a bubble layout and caches its shared views at construction. bind then writes the
 * card's top padding, tinted background, side, time, status and sender name, and last hands the
 * body to the subclass's bindContent. Each shared view is set on every bind, with the empty
 * branches setting GONE, so a recycled holder shows no leftover status or name.
 */
package app.chat.ui2;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.MessageUtilsKt;
import app.resources.ids.ResourceIds;

/**
 * Base of the message bubbles (text, media, file). bind lays out what every bubble shares: the
 * spacing above it, its side and background, its time, its delivery status and, in a group room,
 * the sender's name; bindContent shows the body.
 */
public abstract class MessageViewHolder extends RecyclerView.ViewHolder {
    public final View backgroundView;
    public final TextView timeView;
    public final TextView userNameView;
    public final ImageView statusView;

    public MessageViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int layoutRes) {
        super(layoutInflater.inflate(layoutRes, parent, false));
        this.backgroundView = itemView.findViewById(ResourceIds.message_bg);
        this.timeView = itemView.findViewById(ResourceIds.message_time);
        this.userNameView = itemView.findViewById(ResourceIds.message_username);
        this.statusView = itemView.findViewById(ResourceIds.chat_message_alert);
    }

    public final void bind(Card.MessageCard<?> card) {
        // Only the top padding comes from the card, as a dimension resource resolved to pixels.
        // The other three sides keep the layout's values.
        itemView.setPadding(itemView.getPaddingLeft(), itemView.getResources().getDimensionPixelSize(card.paddingTopRes),
                itemView.getPaddingRight(), itemView.getPaddingBottom());
        BackgroundInfo background = card.backgroundInfo;
        backgroundView.setBackgroundResource(background.drawableRes);
        // The drawable is tinted with the card's color resource, so its shape and its color come
        // from separate fields of BackgroundInfo.
        backgroundView.setBackgroundTintList(ColorStateList.valueOf(itemView.getContext().getColor(background.colorRes)));
        // Sent bubbles sit at the end of the row, received ones at the start.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) backgroundView.getLayoutParams();
        // The configurer gets 1f when isGravityEnd is set and 0f otherwise, and is applied to the
        // bubble's params. Setting them back afterwards makes the view use the updated params.
        new ElevationConfigurer(background.isGravityEnd ? 1f : 0f).invoke(params);
        backgroundView.setLayoutParams(params);
        TimeInfo time = card.timeInfo;
        timeView.setText(time.text);
        timeView.setTextColor(itemView.getContext().getColor(time.colorRes));
        // Only the time's end padding comes from the card; its other sides keep their current
        // values.
        timeView.setPadding(timeView.getPaddingLeft(), timeView.getPaddingTop(),
                itemView.getResources().getDimensionPixelSize(time.paddingEndRes), timeView.getPaddingBottom());
        // A null status hides the icon. Otherwise the icon's resource comes from getStatusIconRes.
        if (card.status != null) {
            statusView.setImageResource(MessageUtilsKt.getStatusIconRes(card.status));
            statusView.setVisibility(View.VISIBLE);
        } else {
            statusView.setVisibility(View.GONE);
        }
        UserInfo userInfo = card.userInfo;
        if (userInfo != null) {
            userNameView.setText(userInfo.name);
            userNameView.setTextColor(itemView.getContext().getColor(userInfo.color));
            userNameView.setVisibility(View.VISIBLE);
        } else {
            userNameView.setVisibility(View.GONE);
        }
        bindContent(card.body);
    }

    /**
     * Called last in bind, after the shared parts are set; each subclass shows its own kind of
     * body here.
     */
    public abstract void bindContent(MessageBody messageBody);
}
