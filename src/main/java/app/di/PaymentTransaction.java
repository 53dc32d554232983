/*
 * Supplies the stateless transaction that adds a PaymentFragment in its first-time mode to the
 * main container with a fade, tagged "p_payment".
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

public final class PaymentTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    /**
     * Shared by showPayment; each call still gets a new fragment.
     */
    public static final PaymentTransaction INSTANCE = new PaymentTransaction();

    public PaymentTransaction() {
        super(1);
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        PaymentFragment paymentFragment = new PaymentFragment();
        Bundle bundle = new Bundle();
        // False marks a new payment. PaymentUpdateTransaction builds the same fragment with true
        // and the tag "p_updatepayment", so the two sit on the stack under different names.
        bundle.putBoolean("KEY_IS_UPDATE", false);
        paymentFragment.setArguments(bundle);
        FragmentTransaction add = transaction.add(R.id.activity_main_container, paymentFragment, "p_payment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…n(), PaymentFragment.TAG)");
        return add;
    }
}
