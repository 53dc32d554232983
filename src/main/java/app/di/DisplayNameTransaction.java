/*
 * Supplies the stateless transaction that adds a SetDisplayNameFragment, with no arguments, to the
 * main container after a fade.
 */
package app.di;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.catalog.MessageUtilsKt;
import app.displayname.SetDisplayNameFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DisplayNameTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    /**
     * One shared instance is enough because invoke reads no fields and creates a new fragment on
     * each call.
     */
    public static final DisplayNameTransaction INSTANCE = new DisplayNameTransaction();

    public DisplayNameTransaction() {
        super(1);
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        // The tag "DisplayNameFragment" is also the second name closePromotionAndDisplayName
        // passes to popTo.
        FragmentTransaction add = transaction.add(R.id.activity_main_container, new SetDisplayNameFragment(), "DisplayNameFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,… DisplayNameFragment.TAG)");
        return add;
    }
}
