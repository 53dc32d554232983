/*
 * Supplies the stateless transaction that adds a MyAnswersFragment with the thank-you flag on to
 * the main container after a fade.
 */
package app.di;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.catalog.MessageUtilsKt;
import app.myanswers.MyAnswersFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThankYouMyAnswersTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    /**
     * One shared instance; each invoke makes a fresh fragment and bundle.
     */
    public static final ThankYouMyAnswersTransaction INSTANCE = new ThankYouMyAnswersTransaction();

    public ThankYouMyAnswersTransaction() {
        super(1);
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        MyAnswersFragment myAnswersFragment = new MyAnswersFragment();
        Bundle bundle = new Bundle();
        // True here and false in MyAnswersTransaction; nothing else in the arguments differs.
        bundle.putBoolean("THANK_YOU_KEY", true);
        myAnswersFragment.setArguments(bundle);
        // Same tag as MyAnswersTransaction, and showThankYouMyAnswers also uses
        // "MyAnswersFragment" as the back stack name.
        FragmentTransaction add = transaction.add(R.id.activity_main_container, myAnswersFragment, "MyAnswersFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…), MyAnswersFragment.TAG)");
        return add;
    }
}
