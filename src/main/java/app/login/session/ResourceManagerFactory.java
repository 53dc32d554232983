/*
 * Builds an AvatarUrlProvider from two sources: the Application's Resources, resolved from the
 * receiver scope, and the ContentManager held in the "SESSION_SCOPE" scope.
 */
package app.login.session;

import android.app.Application;
import android.content.res.Resources;

import app.media.upload.AvatarUrlProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.gallarel.androidsdk.core.ContentManager;

public final class ResourceManagerFactory extends Lambda<AvatarUrlProvider> implements Function2<Scope, DefinitionParameters, AvatarUrlProvider> {
    public static final ResourceManagerFactory INSTANCE = new ResourceManagerFactory();

    public ResourceManagerFactory() {
        super(2);
    }

    @Override
    public final AvatarUrlProvider invoke(Scope receiver, DefinitionParameters it) {
        Resources resources = ((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null)).getResources();
        // Because the ContentManager is looked up in the session scope, the provider keeps the
        // manager of whichever session that scope holds when invoke runs.
        ContentManager manager = (ContentManager) receiver.getScope("SESSION_SCOPE").get(Reflection.getOrCreateKotlinClass(ContentManager.class), null, null);
        return new AvatarUrlProvider(resources, manager);
    }
}
