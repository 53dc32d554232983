/*
 * Binds a smartie's answer card in the chat: header label and name, answer text with tappable
 * links and a read-more toggle, and a report menu. The constructor wires two callbacks to the
 * RoomListener: HeaderClick asks it to flip the expanded state, and LinkClick forwards tapped
 * links. bindBody must run before either callback or the report menu fires, because all three read
 * item through access$getItem$p, which throws while item is unset.
 */
package app.chat.ui2;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ids.ResourceIds;
import com.evdedex.maven.android.R;
import app.view.readmore.LinkFormatter;
import app.view.readmore.ReadMoreHelper;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;

public final class IntentCardViewHolder extends IntentViewHolder<IntentBody.Smartie> {
    public final ConstraintLayout headerLayout = ((ConstraintLayout) rootView.findViewById(ResourceIds.intent_card_header));
    public final TextView headerLabelView = ((TextView) rootView.findViewById(ResourceIds.intent_card_header_label));
    public final TextView headerNameView = ((TextView) rootView.findViewById(ResourceIds.intent_card_header_name));
    /**
     * Set on each bindBody, so a recycled holder's callbacks always act on the card bound last.
     */
    public Card.IntentCard<IntentBody.Smartie> item;
    public final ConstraintLayout linkLayout = ((ConstraintLayout) rootView.findViewById(ResourceIds.intent_card_link));
    /**
     * Built once per holder with 200, the text view and HeaderClick; bindBody calls applyToggle on
     * it with the body's isExpanded flag on every bind.
     */
    public final ReadMoreHelper clickHandler;
    public final RoomListener roomListener;
    public final LinkFormatter textWatcher;
    public final TextView textView = ((TextView) rootView.findViewById(ResourceIds.intent_card_text));
    public final TextView titleView = ((TextView) rootView.findViewById(ResourceIds.intent_card_title));

    public IntentCardViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i, RoomListener roomListener) {
        super(layoutInflater, viewGroup, i);
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(roomListener, "roomListener");
        this.roomListener = roomListener;
        TextView textView2 = this.textView;
        Intrinsics.checkNotNullExpressionValue(textView2, "intentCardText");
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
                // Passes the card id and the state opposite to the body's isExpanded flag, so the
                // toggle expands a collapsed card and collapses an expanded one.
                holder.roomListener.setItemExpanded(IntentCardViewHolder.access$getItem$p(holder).cardId, !((IntentBody.Smartie) IntentCardViewHolder.access$getItem$p(IntentCardViewHolder.this).body).isExpanded);
            }
        }

        // HeaderClick changes no view itself; it only reports the flipped flag to roomListener, so
        // the card changes only when bindBody runs again with the updated body.
        this.clickHandler = new ReadMoreHelper(200, textView2, new HeaderClick());
        TextView textView3 = this.textView;
        Intrinsics.checkNotNullExpressionValue(textView3, "intentCardText");
        class LinkClick extends k implements l {
            public LinkClick() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                String link = (String) obj;
                Intrinsics.checkNotNullParameter(link, "it");
                // Each link tapped in the card text is passed as a string to openLink.
                IntentCardViewHolder.this.roomListener.openLink(link);
                return Unit.INSTANCE;
            }
        }

        // The formatter is kept per holder; bindBody calls applyLinks with it on each new text,
        // and the tapped links come back through LinkClick.
        this.textWatcher = new LinkFormatter(textView3, new LinkClick());
    }

    /**
     * A smartie's answer: who answered and as what, the answer collapsed to a few lines until
     * expanded, and a menu to report it.
     */
    @Override
    public void bindBody(Card.IntentCard<IntentBody.Smartie> card) {
        this.item = card;
        IntentBody.Smartie body = card.body;
        // Title, owner text and actions go through the shared bindCard step before the
        // smartie-only parts are set.
        bindCard(body.cardTitle, body.isOwner, body.nonOwnerText, body.actions, body, roomListener);
        headerLabelView.setText(body.smart.label);
        headerNameView.setText(body.smart.smartieDetails.displayName);
        // A smartie's answer has no page: neither the page title nor its link shows.
        titleView.setVisibility(View.GONE);
        linkLayout.setVisibility(View.GONE);
        // A null answer becomes an empty string, so the view is cleared instead of keeping the
        // text of a card bound earlier.
        SpannableStringBuilder text = new SpannableStringBuilder(body.smart.answer == null ? "" : body.smart.answer);
        // Links and the read-more toggle both edit the same builder in place, and only the
        // finished text is set on the view.
        textWatcher.applyLinks(text);
        clickHandler.applyToggle(text, body.isExpanded);
        textView.setText(text);
        // The menu button is made visible on every bind, and a new PopupMenu is built on each tap;
        // its items go to ReportMenuListener.
        View menuView = rootView.findViewById(ResourceIds.intent_body_menu);
        menuView.setVisibility(View.VISIBLE);
        menuView.setOnClickListener(view -> {
            PopupMenu menu = new PopupMenu(view.getContext(), view);
            menu.inflate(R.menu.chat_intent_menu);
            menu.setOnMenuItemClickListener(new ReportMenuListener(this));
            menu.show();
        });
    }

    /**
     * Gives the callbacks access to item; while item is unset it throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    public static final Card.IntentCard access$getItem$p(IntentCardViewHolder intentCardViewHolder) {
        Card.IntentCard<IntentBody.Smartie> item = intentCardViewHolder.item;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        return item;
    }
}
