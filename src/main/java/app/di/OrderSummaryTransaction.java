/*
 * Supplies the stateless transaction that adds an OrderSummaryFragment, with no arguments, to the
 * main container after a fade.
 */
package app.di;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.catalog.MessageUtilsKt;
import app.ordersummary.OrderSummaryFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderSummaryTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    /**
     * The single instance used by FlowRouter.showOrderSummary.
     */
    public static final OrderSummaryTransaction INSTANCE = new OrderSummaryTransaction();

    public OrderSummaryTransaction() {
        super(1);
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        // The tag equals the back stack name, and no close method in FlowRouter passes that name
        // to popTo.
        FragmentTransaction add = transaction.add(R.id.activity_main_container, new OrderSummaryFragment(), "OrderSummaryFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…OrderSummaryFragment.TAG)");
        return add;
    }
}
