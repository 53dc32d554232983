/*
 * Supplies the stateless transaction that adds a PaymentFragment in update mode to the main
 * container with a fade.
 */
package app.di;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.catalog.MessageUtilsKt;
import app.checkout.payment.PaymentFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentUpdateTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    /**
     * Shared by showPaymentUpdate; invoke keeps no state.
     */
    public static final PaymentUpdateTransaction INSTANCE = new PaymentUpdateTransaction();

    public PaymentUpdateTransaction() {
        super(1);
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        PaymentFragment paymentFragment = new PaymentFragment();
        Bundle bundle = new Bundle();
        // True is the only argument that differs from PaymentTransaction.
        bundle.putBoolean("KEY_IS_UPDATE", true);
        paymentFragment.setArguments(bundle);
        // A distinct tag keeps the update screen apart from "p_payment" in the back stack names
        // FlowRouter records.
        FragmentTransaction add = transaction.add(R.id.activity_main_container, paymentFragment, "p_updatepayment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…ymentFragment.UPDATE_TAG)");
        return add;
    }
}
