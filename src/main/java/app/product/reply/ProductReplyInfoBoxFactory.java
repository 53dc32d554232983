/*
 * Factory behind the PRODUCT_REPLY_INFO_BOX definition in ProductReplyModule. It ignores the scope
 * and parameters and returns a Box holding null. ProductReplyViewModelFactory reads the box's
 * value and uses ProductReplyInfo.EMPTY while it is null.
 */
package app.product.reply;

import app.common.util.Box;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n.u.b.p;

public final class ProductReplyInfoBoxFactory extends Lambda implements p {

    public static final ProductReplyInfoBoxFactory INSTANCE = new ProductReplyInfoBoxFactory();

    @Override
    public Object f(Object obj, Object obj2) {
        i0.b.b.m.a scope = (i0.b.b.m.a) obj;
        i0.b.b.j.a parameters = (i0.b.b.j.a) obj2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new Box<>(null);
    }

    public ProductReplyInfoBoxFactory() {
        super(2);
    }
}
