/*
 * Creates an MXFileStore for the current session. The store is built from the
 * HomeServerConnectionConfig held in the "SESSION_SCOPE" scope, so it uses the homeserver URI and
 * credentials carried by that config.
 */
package app.login.session;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.gallarel.androidsdk.HomeServerConnectionConfig;
import org.gallarel.androidsdk.data.store.MXFileStore;

public final class FileStoreFactory extends Lambda<MXFileStore> implements Function2<Scope, DefinitionParameters, MXFileStore> {
    public static final FileStoreFactory INSTANCE = new FileStoreFactory();

    public FileStoreFactory() {
        super(2);
    }

    @Override
    public final MXFileStore invoke(Scope receiver, DefinitionParameters it) {
        // The second constructor argument is a fixed false. The third comes from a helper call on
        // the receiver scope, not on the session scope.
        return new MXFileStore((HomeServerConnectionConfig) receiver.getScope("SESSION_SCOPE").get(Reflection.getOrCreateKotlinClass(HomeServerConnectionConfig.class), null, null), false, n.a.a.a.y0.m.o1.c.d(receiver));
    }
}
