/*
 * Builds the start-flow transaction that puts a SignUpFragment, prefilled with a phone number and
 * a country ISO code, into the start container in place of what is there.
 */
package app.di;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.room.phone.SignUpFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignUpReplaceTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    public final String phoneNumber;
    public final String iso;

    public SignUpReplaceTransaction(String phoneNumber, String iso) {
        super(1);
        this.phoneNumber = phoneNumber;
        this.iso = iso;
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        String phoneNumber = this.phoneNumber;
        String iso = this.iso;
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // Both values are checked at invoke time. Empty strings pass, and SignUpTransaction sends
        // an empty number.
        Intrinsics.checkNotNullParameter(iso, "iso");
        SignUpFragment signUpFragment = new SignUpFragment();
        Bundle bundle = new Bundle();
        // Same keys as SignUpTransaction, which fills them with an empty number and a fixed
        // country code.
        bundle.putString("SIGN_UP_PHONE_NUMBER", phoneNumber);
        bundle.putString("SIGN_UP_ISO", iso);
        signUpFragment.setArguments(bundle);
        // Uses replace with no animation helper, unlike SignUpTransaction, which fades.
        // FlowRouter.showSignUpWithNumber hands it to a CommitTransactionAction rather than to
        // addTransactionToBackStack.
        FragmentTransaction replace = transaction.replace(R.id.activity_start_container, signUpFragment, "SignUpFragment");
        Intrinsics.checkNotNullExpressionValue(replace, "replace(START_FLOW_CONTA…iso), SignUpFragment.TAG)");
        return replace;
    }
}
