package app.di;

public final class CommitTransactionAction extends n.u.c.k implements n.u.b.a {
    public final a0.l.d.p fragmentManager;
    public final n.u.b.l transactionBuilder;

    public CommitTransactionAction(a0.l.d.p fragmentManager, n.u.b.l transactionBuilder) {
        super(0);
        this.fragmentManager = fragmentManager;
        this.transactionBuilder = transactionBuilder;
    }

    @Override
    public Object invoke() {
        n.u.b.l builder = this.transactionBuilder;
        a0.l.d.p fragmentManager = this.fragmentManager;
        // A null fragment manager fails here with NullPointerException, because throw null raises
        // it.
        if (fragmentManager == null) {
            throw null;
        }
        a0.l.d.a transaction = new a0.l.d.a(fragmentManager);
        n.u.c.j.d(transaction, "beginTransaction()");
        // The builder must return the transaction type this cast expects; any other type throws
        // ClassCastException.
        a0.l.d.a builtTransaction = (a0.l.d.a) builder.invoke(transaction);
        // Commits right away without adding the transaction to the back stack.
        if (builtTransaction.g) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        builtTransaction.h = false;
        builtTransaction.r.E(builtTransaction, false);
        return n.o.a;
    }
}
