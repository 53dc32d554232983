/*
 * Factory, shared as INSTANCE, whose f ignores both its arguments and returns a new e.i.a.a.b
 * built from "YOUR_CLIENT_ID".
 */
package app.message.source;

public final class ClientIdFactory extends n.u.c.k implements n.u.b.p {
    public static final ClientIdFactory INSTANCE = new ClientIdFactory();

    public ClientIdFactory() {
        super(2);
    }

    @Override
    public Object f(Object receiver, Object parameters) {
        return new e.i.a.a.b("YOUR_CLIENT_ID");
    }
}
