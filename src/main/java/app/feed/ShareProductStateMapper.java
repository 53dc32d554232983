/*
 * Turns each string pushed to shareProductPublisher into a ShareProduct state; FeedViewModel maps
 * that processor through INSTANCE and binds the result. Null strings are rejected before the state
 * is built.
 */
package app.feed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShareProductStateMapper extends n.u.c.i implements Function1<String, FeedState.ShareProduct> {
    public static final ShareProductStateMapper INSTANCE = new ShareProductStateMapper();

    @Override
    public final FeedState.ShareProduct invoke(String p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        return new FeedState.ShareProduct(p1);
    }

    public ShareProductStateMapper() {
        super(1, FeedState.ShareProduct.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
    }
}
