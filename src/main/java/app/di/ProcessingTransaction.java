/*
 * Supplies the stateless transaction that adds a ProcessingFragment, with no arguments, to the
 * main container after a fade.
 */
package app.di;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.catalog.MessageUtilsKt;
import app.payment.checkout.ProcessingFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProcessingTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    /**
     * One shared instance; invoke reads no fields and builds a new fragment each time.
     */
    public static final ProcessingTransaction INSTANCE = new ProcessingTransaction();

    public ProcessingTransaction() {
        super(1);
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        // The tag matches the name closeProcessing passes to popTo.
        FragmentTransaction add = transaction.add(R.id.activity_main_container, new ProcessingFragment(), "ProcessingFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…, ProcessingFragment.TAG)");
        return add;
    }
}
