/*
 * Supplies the stateless start-flow transaction that replaces the start container's content with a
 * SignUpFragment that has no phone number and defaults to the US country code.
 */
package app.di;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.catalog.MessageUtilsKt;
import app.room.phone.SignUpFragment;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignUpTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    /**
     * The shared instance used by FlowRouter.showSignUp.
     */
    public static final SignUpTransaction INSTANCE = new SignUpTransaction();

    public SignUpTransaction() {
        super(1);
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        SignUpFragment signUpFragment = new SignUpFragment();
        Bundle bundle = new Bundle();
        // An empty number, so the screen starts blank; SignUpReplaceTransaction supplies a real
        // one under this key.
        bundle.putString("SIGN_UP_PHONE_NUMBER", "");
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.US");
        // Locale.US.getCountry() is "US", so the default ISO argument is fixed whatever the device
        // locale.
        bundle.putString("SIGN_UP_ISO", locale.getCountry());
        signUpFragment.setArguments(bundle);
        // replace removes the fragments already in the start container before adding sign-up.
        FragmentTransaction replace = transaction.replace(R.id.activity_start_container, signUpFragment, "SignUpFragment");
        Intrinsics.checkNotNullExpressionValue(replace, "replace(START_FLOW_CONTA…ce(), SignUpFragment.TAG)");
        return replace;
    }
}
