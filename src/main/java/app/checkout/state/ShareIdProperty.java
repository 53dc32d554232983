/*
 * Property reader that returns a ShareId's sharedProductUuid. fetchShareId maps each API response
 * through it to yield the share id string.
 */
package app.checkout.state;

import app.checkout3.ShareId;

public final class ShareIdProperty extends n.u.c.q {
    public static final n.a.i INSTANCE = new ShareIdProperty();

    public ShareIdProperty() {
        super(ShareId.class, "shareId", "getShareId()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ShareId) obj).sharedProductUuid;
    }
}
