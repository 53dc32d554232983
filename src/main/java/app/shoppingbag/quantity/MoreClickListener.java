/*
 * Adapts a Kotlin no-argument callback to an Android click listener; every click invokes it,
 * whichever view was clicked.
 */
package app.shoppingbag.quantity;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MoreClickListener implements View.OnClickListener {
    private final Function0<Unit> onMoreClick;

    public MoreClickListener(Function0<Unit> onMoreClick) {
        this.onMoreClick = onMoreClick;
    }

    @Override
    public final void onClick(View view) {
        onMoreClick.invoke();
    }
}
