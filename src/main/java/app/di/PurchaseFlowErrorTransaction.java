/*
 * Builds the transaction that adds a PurchaseFlowErrorDialog for one error value to the main
 * container with a fade.
 */
package app.di;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.catalog.MessageUtilsKt;
import app.purchaseflow.error.PurchaseFlowError;
import app.purchaseflow.error.PurchaseFlowErrorDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseFlowErrorTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    public final PurchaseFlowError purchaseFlowError;

    public PurchaseFlowErrorTransaction(PurchaseFlowError purchaseFlowError) {
        super(1);
        this.purchaseFlowError = purchaseFlowError;
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        PurchaseFlowError purchaseFlowError = this.purchaseFlowError;
        // Checked at invoke time; the constructor stores the value unchecked.
        Intrinsics.checkNotNullParameter(purchaseFlowError, "purchaseFlowError");
        PurchaseFlowErrorDialog purchaseFlowErrorFragment = new PurchaseFlowErrorDialog();
        Bundle bundle = new Bundle();
        // The enum is stored by name, so ITEM_OUT_OF_STOCK becomes the string "ITEM_OUT_OF_STOCK".
        // Renaming a constant changes what the receiving side gets.
        bundle.putString("PURCHASE_FLOW_ERROR", purchaseFlowError.name());
        purchaseFlowErrorFragment.setArguments(bundle);
        // Added with an ordinary add into the main container under the tag
        // "PurchaseFlowErrorFragment", the same name all three router error paths use.
        FragmentTransaction add = transaction.add(R.id.activity_main_container, purchaseFlowErrorFragment, "PurchaseFlowErrorFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…aseFlowErrorFragment.TAG)");
        return add;
    }
}
