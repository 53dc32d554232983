/*
 * Supplies the transaction that FlowRouter.showBellaLia hands to addTransactionToBackStack under
 * the name "BellaLiaFragment", the same string used as the fragment tag.
 */
package app.di;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.catalog.MessageUtilsKt;
import app.bellalia.BellaLiaFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton that adds BellaLiaFragment to the main container with no arguments,
 * returned uncommitted.
 */
public final class BellaLiaTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    /**
     * One shared instance is enough: invoke reads no fields and builds a fresh fragment on each
     * call.
     */
    public static final BellaLiaTransaction INSTANCE = new BellaLiaTransaction();

    public BellaLiaTransaction() {
        super(1);
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        // The fade helper runs before the add, so its settings are in place when the fragment is
        // added.
        MessageUtilsKt.applyFadeAnimation(transaction);
        FragmentTransaction add = transaction.add(R.id.activity_main_container, new BellaLiaFragment(), "BellaLiaFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,… BellaLiaFragment.TAG)");
        return add;
    }
}
