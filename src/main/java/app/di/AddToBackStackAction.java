package app.di;

public final class AddToBackStackAction extends n.u.c.k implements n.u.b.a {
    public final a0.l.d.p fragmentManager;
    public final n.u.b.l transactionBuilder;
    public final String tag;

    public AddToBackStackAction(a0.l.d.p fragmentManager, n.u.b.l transactionBuilder, String tag) {
        super(0);
        this.fragmentManager = fragmentManager;
        this.transactionBuilder = transactionBuilder;
        this.tag = tag;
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
        // The cast is to a wider transaction type than in CommitTransactionAction; any other
        // result throws ClassCastException.
        a0.l.d.y builtTransaction = (a0.l.d.y) builder.invoke(transaction);
        String tag = this.tag;
        // Adds the transaction to the back stack under the tag, commits it and runs pending transactions.
        if (!builtTransaction.h) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        builtTransaction.g = true;
        builtTransaction.i = tag;
        builtTransaction.d();
        a0.l.d.p manager = this.fragmentManager;
        manager.D(true);
        manager.L();
        return n.o.a;
    }
}
