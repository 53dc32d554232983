/*
 * A reusable one-argument function object that accepts a Boolean, discards it and returns Unit.
 */
package app.view.layout;

public final class BooleanConsumer extends n.u.c.k implements n.u.b.l<Boolean, kotlin.Unit> {
    public static final BooleanConsumer instance = new BooleanConsumer();

    public BooleanConsumer() {
        super(1);
    }

    @Override // n.u.b.l
    public kotlin.Unit invoke(Boolean obj) {
        // Unboxing here makes a null argument throw NullPointerException.
        obj.booleanValue();
        return kotlin.Unit.INSTANCE;
    }
}
