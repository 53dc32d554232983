/*
 * Closes the quantity dialog, then schedules FocusQuantityRunnable on the fragment's view 100 ms
 * later. That runnable reads this object's fragment and position fields.
 */
package app.shoppingbag.ui;

import android.view.View;

public final class DismissAndFocusAction extends n.u.c.k implements n.u.b.a {
    public final e.j.a.b.r.b $dialog;
    public final int $position;
    public final ShoppingBagFragment $this_showQuantityPicker;

    public DismissAndFocusAction(ShoppingBagFragment shoppingBagFragment, e.j.a.b.r.b dialog, int position) {
        super(0);
        this.$this_showQuantityPicker = shoppingBagFragment;
        this.$dialog = dialog;
        this.$position = position;
    }

    @Override
    public Object invoke() {
        this.$dialog.dismiss();
        View view = this.$this_showQuantityPicker.getView();
        if (view != null) {
            // Skipped when getView returns null, so nothing is focused once the fragment has no
            // view.
            view.postDelayed(new FocusQuantityRunnable(this), 100);
        }
        return kotlin.Unit.INSTANCE;
    }
}
