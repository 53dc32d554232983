/*
 * Supplies the stateless transaction that adds a ShippingFragment in update mode to the main
 * container with a fade.
 */
package app.di;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.catalog.MessageUtilsKt;
import app.shipping.ShippingFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShippingUpdateTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    /**
     * Shared by showShippingUpdate; invoke keeps no state.
     */
    public static final ShippingUpdateTransaction INSTANCE = new ShippingUpdateTransaction();

    public ShippingUpdateTransaction() {
        super(1);
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        ShippingFragment shippingFragment = new ShippingFragment();
        Bundle bundle = new Bundle();
        // True is the only argument that differs from ShippingTransaction.
        bundle.putBoolean("KEY_IS_UPDATE", true);
        shippingFragment.setArguments(bundle);
        // "p_updateshippingmethod" keeps this entry apart from "p_shipping";
        // FlowRouter.showShippingUpdate uses the same string as the back stack name.
        FragmentTransaction add = transaction.add(R.id.activity_main_container, shippingFragment, "p_updateshippingmethod");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…ppingFragment.UPDATE_TAG)");
        return add;
    }
}
