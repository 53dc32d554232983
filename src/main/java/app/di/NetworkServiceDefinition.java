/*
 * Factory for SetMainPageDependencies. f passes the MainPagePublisher class to receiver.b, casts
 * the result and builds the dependencies from it, the same steps ChildDefinition takes for
 * SetMainPageUseCase. The second argument is only checked for null.
 */
package app.di;

import app.mainpage.MainPagePublisher;
import app.mainpage.SetMainPageDependencies;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class NetworkServiceDefinition extends n.u.c.k implements n.u.b.p<i0.b.b.m.a, i0.b.b.j.a, SetMainPageDependencies> {
    public static final NetworkServiceDefinition INSTANCE = new NetworkServiceDefinition();

    public NetworkServiceDefinition() {
        super(2);
    }

    @Override
    public final SetMainPageDependencies f(i0.b.b.m.a receiver, i0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SetMainPageDependencies((MainPagePublisher) receiver.b(Reflection.getOrCreateKotlinClass(MainPagePublisher.class), null, null));
    }
}
