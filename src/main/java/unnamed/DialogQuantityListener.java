package unnamed;

import android.content.DialogInterface;

import app.quantity.QuantityChange;
import app.quantity.QuantityDialog;

/**
 * Target must be a QuantityDialog and argument a QuantityChange; both are cast on every click.
 */
public final class DialogQuantityListener implements DialogInterface.OnClickListener {
    /** Selects which of the merged handlers runs. */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DialogQuantityListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * For an amount of 3, kind 0 accepts 3 and kind 1 accepts -3; other kinds throw a
     * NullPointerException.
     */
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.kind;
        if (mode != 0) {
            if (mode == 1) {
                // The second button applies the change with the opposite sign.
                ((QuantityDialog) this.target).quantityChanges.accept(-((QuantityChange) this.argument).amount);
                return;
            }
            throw null;
        }
        ((QuantityDialog) this.target).quantityChanges.accept(((QuantityChange) this.argument).amount);
    }
}
