/*
 * Builds a FeedController from two dependencies. f casts its first argument to the scope type a
 * and checks that both arguments are non-null. It then passes the MavenFeedApi and IntentApi
 * classes to scope.b and casts each result for the constructor. ModuleRegistration uses INSTANCE
 * as the FeedController definition.
 */
package app.feed;

import app.checkout3.IntentApi;
import app.checkout3.MavenFeedApi;
import i0.b.b.m.a;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.p;
import n.u.c.k;
import kotlin.jvm.internal.Reflection;

public final class FeedServiceFactory extends k implements p {
    public static final FeedServiceFactory INSTANCE = new FeedServiceFactory();

    public FeedServiceFactory() {
        super(2);
    }

    @Override
    public Object f(Object obj, Object obj2) {
        a scope = (a) obj;
        i0.b.b.j.a parameters = (i0.b.b.j.a) obj2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new FeedController((MavenFeedApi) scope.b(Reflection.getOrCreateKotlinClass(MavenFeedApi.class), null, null), (IntentApi) scope.b(Reflection.getOrCreateKotlinClass(IntentApi.class), null, null));
    }
}
