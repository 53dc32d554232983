/*
 * Supplies the stateless transaction that adds an EditShippingAddressFragment to the main
 * container with a fade and no arguments.
 */
package app.di;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.catalog.MessageUtilsKt;
import app.checkout.address.EditShippingAddressFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditShippingAddressTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    /**
     * Shared by FlowRouter.showEditShippingAddress. With no fields, every invoke produces the same
     * kind of transaction.
     */
    public static final EditShippingAddressTransaction INSTANCE = new EditShippingAddressTransaction();

    public EditShippingAddressTransaction() {
        super(1);
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        // add returns the transaction it was called on, with the add appended, not a new
        // transaction.
        FragmentTransaction add = transaction.add(R.id.activity_main_container, new EditShippingAddressFragment(), "EditShippingAddressFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…ppingAddressFragment.TAG)");
        return add;
    }
}
