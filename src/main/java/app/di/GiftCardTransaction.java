/*
 * Supplies the stateless transaction that adds a DiscountFragment to the main container with a
 * fade. Its tag is "GiftCardFragment", the name FlowRouter.showGiftCard gives the back stack
 * entry.
 */
package app.di;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.catalog.MessageUtilsKt;
import app.purchase.checkout.DiscountFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GiftCardTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    /**
     * Reused for every gift card navigation; it has no fields, so nothing carries over between
     * calls.
     */
    public static final GiftCardTransaction INSTANCE = new GiftCardTransaction();

    public GiftCardTransaction() {
        super(1);
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        // The tag string is the only link between this screen and the router's back stack name.
        FragmentTransaction add = transaction.add(R.id.activity_main_container, new DiscountFragment(), "GiftCardFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…(), DiscountFragment.TAG)");
        return add;
    }
}
