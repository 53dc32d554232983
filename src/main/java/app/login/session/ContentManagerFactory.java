/*
 * Supplies the ContentManager of the current MXSession. invoke switches from the receiver to the
 * scope with id "SESSION_SCOPE", resolves the MXSession there and returns its getContentManager()
 * result.
 */
package app.login.session;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.gallarel.androidsdk.MXSession;
import org.gallarel.androidsdk.core.ContentManager;

public final class ContentManagerFactory extends Lambda<ContentManager> implements Function2<Scope, DefinitionParameters, ContentManager> {
    public static final ContentManagerFactory INSTANCE = new ContentManagerFactory();

    public ContentManagerFactory() {
        super(2);
    }

    @Override
    public final ContentManager invoke(Scope receiver, DefinitionParameters it) {
        // The session is taken from the "SESSION_SCOPE" scope, not from the receiver. The manager
        // therefore belongs to whichever session that scope holds when invoke runs.
        return ((MXSession) receiver.getScope("SESSION_SCOPE").get(Reflection.getOrCreateKotlinClass(MXSession.class), null, null)).getContentManager();
    }
}
