/*
 * Supplies the stateless transaction that adds a YourInformationFragment, without arguments, to
 * the main container after a fade.
 */
package app.di;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.catalog.MessageUtilsKt;
import app.checkout.yourinformation.YourInformationFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class YourInformationTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    /**
     * The single instance used by FlowRouter.showYourInformation.
     */
    public static final YourInformationTransaction INSTANCE = new YourInformationTransaction();

    public YourInformationTransaction() {
        super(1);
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        // The tag matches the back stack name that showYourInformation records.
        FragmentTransaction add = transaction.add(R.id.activity_main_container, new YourInformationFragment(), "YourInformationFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…rInformationFragment.TAG)");
        return add;
    }
}
