/*
 * Handles a quantity picked in the quantity dialog. It writes the value to the fragment's view
 * states for the product, variant and item index captured at construction, then dismisses the
 * dialog.
 */
package app.shoppingbag.ui;

public final class QuantityDialogSelectHandler extends n.u.c.k implements n.u.b.l {
    public final e.j.a.b.r.b $dialog;
    public final ShoppingBagFragment $this_showQuantityPicker;
    public final String $variantId;
    public final int currentItemIndex;
    public final String currentProductId;

    public QuantityDialogSelectHandler(ShoppingBagFragment shoppingBagFragment, String productId, String variantId, int itemIndex, e.j.a.b.r.b dialog) {
        super(1);
        this.$this_showQuantityPicker = shoppingBagFragment;
        this.currentProductId = productId;
        this.$variantId = variantId;
        this.currentItemIndex = itemIndex;
        this.$dialog = dialog;
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxes the picked number with intValue and returns Unit.
        invoke(((Number) obj).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(int i) {
        // Unlike QuantityChangeHandler, zero is not treated as a removal here. The value goes
        // straight to setProductQuantity, and the dialog closes only after that call returns.
        this.$this_showQuantityPicker.getViewStates().setProductQuantity(this.currentProductId, this.$variantId, i, this.currentItemIndex);
        this.$dialog.dismiss();
    }
}
