/*
 * Supplies the stateless transaction that adds the payment package's ContactInfoFragment, with no
 * arguments, to the main container after a fade.
 */
package app.di;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.catalog.MessageUtilsKt;
import app.payment.contact.ContactInfoFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentContactInfoTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    /**
     * One shared instance; invoke reads no fields.
     */
    public static final PaymentContactInfoTransaction INSTANCE = new PaymentContactInfoTransaction();

    public PaymentContactInfoTransaction() {
        super(1);
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        // This ContactInfoFragment comes from the payment package. RoomInfoDirectTransaction adds
        // a different ContactInfoFragment class from the contact package.
        FragmentTransaction add = transaction.add(R.id.activity_main_container, new ContactInfoFragment(),
                "PaymentContactInfoFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…tContactInfoFragment.TAG)");
        return add;
    }
}
