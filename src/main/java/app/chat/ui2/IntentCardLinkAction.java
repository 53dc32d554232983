/*
 * Click handler for a card's link area. It keeps a link string and the holder, and each click
 * passes that link to the holder's RoomListener openLink.
 */
package app.chat.ui2;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class IntentCardLinkAction extends n.u.c.k implements n.u.b.l {
    /**
     * IntentCardHolder passes the web answer's url here. The card given to the constructor is not
     * stored.
     */
    public final String $itemId;
    public final IntentCardHolder $this_run;

    public IntentCardLinkAction(String str, IntentCardHolder intentCardHolder, Card.IntentCard entry) {
        super(1);
        this.$itemId = str;
        this.$this_run = intentCardHolder;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Opens the captured link of the card, whichever view was clicked.
        this.$this_run.roomListener.openLink(this.$itemId);
        return kotlin.Unit.INSTANCE;
    }
}
