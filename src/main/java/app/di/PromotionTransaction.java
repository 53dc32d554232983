/*
 * Supplies the stateless transaction that adds a PromotionFragment, without arguments, to the main
 * container with a fade.
 */
package app.di;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.catalog.MessageUtilsKt;
import app.checkout.state.PromotionFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PromotionTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    /**
     * One shared instance; each invoke builds a fresh fragment.
     */
    public static final PromotionTransaction INSTANCE = new PromotionTransaction();

    public PromotionTransaction() {
        super(1);
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        // The tag is the first name closePromotionAndDisplayName passes to popTo.
        FragmentTransaction add = transaction.add(R.id.activity_main_container, new PromotionFragment(), "PromotionFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…), PromotionFragment.TAG)");
        return add;
    }
}
