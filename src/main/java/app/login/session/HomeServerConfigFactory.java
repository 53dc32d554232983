/*
 * Builds the HomeServerConnectionConfig for the session's connection from two sources. The
 * homeserver URI comes from the matrixUrl of the MavenCredentials in the receiver scope. The login
 * Credentials come from the "SESSION_SCOPE" scope. FileStoreFactory reads this config type back
 * out of the session scope.
 */
package app.login.session;

import android.net.Uri;

import app.session.credentials.MavenCredentials;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.gallarel.androidsdk.HomeServerConnectionConfig;
import org.gallarel.androidsdk.rest.model.login.Credentials;

public final class HomeServerConfigFactory extends Lambda<HomeServerConnectionConfig> implements Function2<Scope, DefinitionParameters, HomeServerConnectionConfig> {
    public static final HomeServerConfigFactory INSTANCE = new HomeServerConfigFactory();

    public HomeServerConfigFactory() {
        super(2);
    }

    @Override
    public final HomeServerConnectionConfig invoke(Scope receiver, DefinitionParameters it) {
        // Uri.parse accepts the string without validating it, so a malformed matrixUrl is not
        // rejected at this step. The builder attaches the URI first and the credentials second
        // before build() produces the config.
        HomeServerConnectionConfig build = new HomeServerConnectionConfig.Builder().withHomeServerUri(Uri.parse(((MavenCredentials) receiver.get(Reflection.getOrCreateKotlinClass(MavenCredentials.class), null, null)).matrixUrl)).withCredentials((Credentials) receiver.getScope("SESSION_SCOPE").get(Reflection.getOrCreateKotlinClass(Credentials.class), null, null)).build();
        return build;
    }
}
