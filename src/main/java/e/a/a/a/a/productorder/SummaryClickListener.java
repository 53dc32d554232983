/*
 * Click listener that calls hideAllChildren on the OrderSummaryContainer passed to its
 * constructor, whatever view was clicked.
 */
package e.a.a.a.a.productorder;

import android.view.View;

import com.evdedex.maven.android.activities.product.orderDetails.OrderSummaryContainer;
import com.evdedex.maven.android.activities.product.orderDetails.OrderSummaryContainerKt;

public final class SummaryClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and used by every click.
     */
    public final OrderSummaryContainer container;

    public SummaryClickListener(OrderSummaryContainer orderSummaryContainer, ProductSummary productSummary, int i) {
        this.container = orderSummaryContainer;
    }

    @Override
    public final void onClick(View view) {
        OrderSummaryContainerKt.hideAllChildren(this.container);
    }
}
