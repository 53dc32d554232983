/*
 * Runs a fragment transaction outside the back stack. invoke() begins a transaction on the stored
 * FragmentManager, lets transactionBuilder fill it, and commits the transaction the builder
 * returns, synchronously.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class CommitTransactionAction extends n.u.c.k implements n.u.b.a {
    public final androidx.fragment.app.FragmentManager fragmentManager;
    public final kotlin.jvm.functions.Function1 transactionBuilder;

    public CommitTransactionAction(androidx.fragment.app.FragmentManager fragmentManager, kotlin.jvm.functions.Function1 transactionBuilder) {
        super(0);
        this.fragmentManager = fragmentManager;
        this.transactionBuilder = transactionBuilder;
    }

    @Override
    public Object invoke() {
        kotlin.jvm.functions.Function1 builder = this.transactionBuilder;
        androidx.fragment.app.FragmentManager fragmentManager = this.fragmentManager;
        // A null manager ends with a NullPointerException.
        if (fragmentManager == null) {
            throw null;
        }
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
        // The builder's return value is cast and committed, so it must hand back a
        // FragmentTransaction. If the builder calls addToBackStack itself, commitNow() throws
        // IllegalStateException.
        androidx.fragment.app.FragmentTransaction builtTransaction = (androidx.fragment.app.FragmentTransaction) builder.invoke(transaction);
        // Commits right away without adding the transaction to the back stack.
        builtTransaction.commitNow();
        return kotlin.Unit.INSTANCE;
    }
}
