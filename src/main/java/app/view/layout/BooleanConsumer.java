package app.view.layout;

public final class BooleanConsumer extends n.u.c.k implements n.u.b.l {
    /**
     * A shared instance that ignores its Boolean. A null or non-Boolean argument throws.
     */
    public static final BooleanConsumer instance = new BooleanConsumer();

    public BooleanConsumer() {
        super(1);
    }

    @Override // n.u.b.l
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return n.o.a;
    }
}
