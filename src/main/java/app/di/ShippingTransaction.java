/*
 * Supplies the stateless transaction that adds a ShippingFragment in its first-time mode, tagged
 * "p_shipping", to the main container with a fade.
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

public final class ShippingTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    /**
     * Shared by showShipping; each call builds a new fragment.
     */
    public static final ShippingTransaction INSTANCE = new ShippingTransaction();

    public ShippingTransaction() {
        super(1);
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        ShippingFragment shippingFragment = new ShippingFragment();
        Bundle bundle = new Bundle();
        // False here and true in ShippingUpdateTransaction, which also uses its own tag, so the
        // two modes get different back stack names.
        bundle.putBoolean("KEY_IS_UPDATE", false);
        shippingFragment.setArguments(bundle);
        FragmentTransaction add = transaction.add(R.id.activity_main_container, shippingFragment, "p_shipping");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…(), ShippingFragment.TAG)");
        return add;
    }
}
