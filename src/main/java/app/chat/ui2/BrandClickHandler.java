/*
 * A click callback for a brand card. Whatever view it receives, it asks the view holder's listener
 * to open the business page for the mavenId of the brand in the card captured at construction.
 */
package app.chat.ui2;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrandClickHandler extends Lambda implements Function1 {
    public final Card.IntentCard cardHolder;
    public final BrandViewHolder viewHolder;

    public BrandClickHandler(Card.IntentCard cardHolder, BrandViewHolder viewHolder, Card.IntentCard holder) {
        super(1);
        this.cardHolder = cardHolder;
        this.viewHolder = viewHolder;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The card body is cast to IntentBody.Brand, so a card holding any other body type throws
        // ClassCastException here.
        this.viewHolder.listener.openBusinessPage(((IntentBody.Brand) this.cardHolder.body).brand.businessDetails.mavenId);
        return Unit.INSTANCE;
    }
}
