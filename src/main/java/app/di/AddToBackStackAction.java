/*
 * Performs a fragment transaction that goes onto the back stack and takes effect before invoke()
 * returns. invoke() opens a transaction on the stored FragmentManager and lets transactionBuilder
 * configure it. The builder's result, not the transaction passed in, is the one that gets tagged
 * and committed, so the builder must return a FragmentTransaction or the cast fails. commit()
 * alone only schedules the work; the later executePendingTransactions() call applies it, and
 * invoke() then returns Unit.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class AddToBackStackAction extends n.u.c.k implements n.u.b.a {
    public final androidx.fragment.app.FragmentManager fragmentManager;
    public final kotlin.jvm.functions.Function1 transactionBuilder;
    public final String tag;

    public AddToBackStackAction(androidx.fragment.app.FragmentManager fragmentManager, kotlin.jvm.functions.Function1 transactionBuilder, String tag) {
        super(0);
        this.fragmentManager = fragmentManager;
        this.transactionBuilder = transactionBuilder;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        kotlin.jvm.functions.Function1 builder = this.transactionBuilder;
        androidx.fragment.app.FragmentManager fragmentManager = this.fragmentManager;
        if (fragmentManager == null) {
            // A null manager ends here with a NullPointerException, before any transaction is
            // begun.
            throw null;
        }
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
        androidx.fragment.app.FragmentTransaction builtTransaction = (androidx.fragment.app.FragmentTransaction) builder.invoke(transaction);
        String tag = this.tag;
        // Adds the transaction to the back stack under the tag, commits it and runs pending transactions.
        builtTransaction.addToBackStack(tag);
        builtTransaction.commit();
        androidx.fragment.app.FragmentManager manager = this.fragmentManager;
        manager.executePendingTransactions();
        return kotlin.Unit.INSTANCE;
    }
}
