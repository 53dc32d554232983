/*
 * Builds the transaction for the code validation step of the start flow. A CodeValidationFragment
 * receives the session token and phone number, and after a fade it replaces whatever is in the
 * start container.
 */
package app.di;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.catalog.MessageUtilsKt;
import app.code.validation.CodeValidationFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CodeValidationTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    public final String sessionToken;
    public final String phoneNumber;

    public CodeValidationTransaction(String sessionToken, String phoneNumber) {
        super(1);
        this.sessionToken = sessionToken;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        String sessionToken = this.sessionToken;
        String phoneNumber = this.phoneNumber;
        Intrinsics.checkNotNullParameter(sessionToken, "sessionCode");
        // Both strings are checked only here, when the router builds the transaction.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        CodeValidationFragment codeValidationFragment = new CodeValidationFragment();
        Bundle bundle = new Bundle();
        // The token and the number are stored under two separate keys.
        bundle.putString("KEY_SESSION_TOKEN", sessionToken);
        bundle.putString("KEY_PHONE_NUMBER", phoneNumber);
        codeValidationFragment.setArguments(bundle);
        // replace removes the fragments currently in the start container before adding this one.
        // FlowRouter.showCodeValidation still sends it through addTransactionToBackStack under the
        // name "CodeValidationFragment".
        FragmentTransaction replace = transaction.replace(R.id.activity_start_container, codeValidationFragment, "CodeValidationFragment");
        Intrinsics.checkNotNullExpressionValue(replace, "replace(START_FLOW_CONTA…deValidationFragment.TAG)");
        return replace;
    }
}
