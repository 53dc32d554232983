/*
 * Builds the transaction that adds an AnswerFragment to the main container with a fade, passing
 * the AnswerData captured at construction as a parcelable argument.
 */
package app.di;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import feed.answer.AnswerData;
import feed.answer.AnswerFragment;
import app.catalog.MessageUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnswerTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    /**
     * Held until invoke runs. It is null-checked only there, so a null value fails when the
     * transaction is built, not when this object is created.
     */
    public final AnswerData answerData;

    public AnswerTransaction(AnswerData answerData) {
        super(1);
        this.answerData = answerData;
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        AnswerData answerData = this.answerData;
        Intrinsics.checkNotNullParameter(answerData, "answerData");
        AnswerFragment answerFragment = new AnswerFragment();
        Bundle bundle = new Bundle();
        // Stored under "answer_data_key"; whatever reads this argument needs the same key.
        bundle.putParcelable("answer_data_key", answerData);
        answerFragment.setArguments(bundle);
        // The tag equals the name FlowRouter.showAnswer gives the back stack entry.
        FragmentTransaction add = transaction.add(R.id.activity_main_container, answerFragment, "AnswerFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…ata), AnswerFragment.TAG)");
        return add;
    }
}
