package app.chat.ui2;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ids.ResourceIds;
import app.view.layout.ViewUtils;
import app.view.readmore.LinkFormatter;
import app.view.readmore.ReadMoreHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Card for third-party intent entries. The read-more toggle expands or collapses the entry, and
 * links in the text open in a browser.
 */
public final class IntentCardHolder extends IntentViewHolder<IntentBody.ThirdParty> {
    public Card.IntentCard<IntentBody.ThirdParty> item;
    public final TextView intentCardText;
    public final TextView intentCardTitle;
    public final ReadMoreHelper debouncer;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout linkLayout;
    public final RoomListener roomListener;
    public final LinkFormatter textWatcher;

    public IntentCardHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i, RoomListener roomListener2) {
        super(layoutInflater, viewGroup, i);
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(roomListener2, "roomListener");
        this.roomListener = roomListener2;
        // These ids must exist in the layout given as i, since findViewById returns null for an id
        // it cannot find.
        this.headerLayout = (ConstraintLayout) rootView.findViewById(ResourceIds.intent_card_header);
        this.linkLayout = (ConstraintLayout) rootView.findViewById(ResourceIds.intent_card_link);
        this.intentCardText = (TextView) rootView.findViewById(ResourceIds.intent_card_text);
        this.intentCardTitle = (TextView) rootView.findViewById(ResourceIds.intent_card_title);
        TextView textView = this.intentCardText;
        Intrinsics.checkNotNullExpressionValue(textView, "intentCardText");
        final class HeaderClickAction extends n.u.c.k implements n.u.b.a {
            @Override
            public Object invoke() {
                IntentCardHolder holder = IntentCardHolder.this;
                RoomListener listener = holder.roomListener;
                Card.IntentCard entry = holder.item;
                // item is read at click time, so it reflects the latest bind. A click before any
                // bind ends in a thrown exception.
                if (entry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                // The cast to ThirdParty holds because this holder's type parameter limits it to
                // those entries. The toggle asks for the state opposite to the one shown.
                listener.setItemExpanded(entry.getId(), !((IntentBody.ThirdParty) entry.body).isExpanded);
                return kotlin.Unit.INSTANCE;
            }

            public HeaderClickAction() {
                super(0);
            }
        }
        HeaderClickAction headerClickAction = new HeaderClickAction();
        // The card text view, 200 and the expand action all go to ReadMoreHelper together.
        this.debouncer = new ReadMoreHelper(200, textView, headerClickAction);
        TextView textView2 = this.intentCardText;
        Intrinsics.checkNotNullExpressionValue(textView2, "intentCardText");
        final class TextChangeAction extends n.u.c.k implements n.u.b.l {
            @Override
            public Object invoke(Object obj) {
                // Each link found in the card text arrives here as a string and is reported to
                // onRoomSelected.
                String link = (String) obj;
                Intrinsics.checkNotNullParameter(link, "it");
                IntentCardHolder.this.roomListener.openLink(link);
                return kotlin.Unit.INSTANCE;
            }

            public TextChangeAction() {
                super(1);
            }
        }
        TextChangeAction textChangeAction = new TextChangeAction();
        this.textWatcher = new LinkFormatter(textView2, textChangeAction);
    }

    /**
     * The answer found on a web page: its text, collapsed to a few lines until expanded, and a link
     * to the page that names its source.
     */
    @Override
    public void bindBody(Card.IntentCard<IntentBody.ThirdParty> card) {
        this.item = card;
        IntentBody.ThirdParty body = card.body;
        bindCard(body.cardTitle, body.isOwner, body.nonOwnerText, body.actions, body, roomListener);
        // A web answer names its source in the title; it has no smartie header.
        headerLayout.setVisibility(View.GONE);
        intentCardTitle.setText(body.cardHeader);
        SpannableStringBuilder text = new SpannableStringBuilder(body.web.answer == null ? "" : body.web.answer);
        textWatcher.applyLinks(text);
        debouncer.applyToggle(text, body.isExpanded);
        intentCardText.setText(text);
        ViewUtils.setOnClickListenerWithDebounce(linkLayout, 1000L, new IntentCardLinkAction(body.web.url, this, card));
    }
}
