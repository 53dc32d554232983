/*
 * Click handler bound to one option item. Each click hands that item's value string to the stored
 * one-argument action.
 */
package app.productdetails;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ProductDetailsClickListener implements View.OnClickListener {
    public final Function1 action;
    public final OptionItem item;

    public ProductDetailsClickListener(Function1 action, OptionItem optionItem) {
        this.action = action;
        this.item = optionItem;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke(this.item.value);
    }
}
