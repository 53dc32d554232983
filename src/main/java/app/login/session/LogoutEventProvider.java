/*
 * Supplies the login Credentials nested in the MavenCredentials resolved from the receiver scope.
 * The result is whatever the matrixCredentials field holds, null included, since no check is made.
 */
package app.login.session;

import app.session.credentials.MavenCredentials;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.gallarel.androidsdk.rest.model.login.Credentials;

public final class LogoutEventProvider extends Lambda<Credentials> implements Function2<Scope, DefinitionParameters, Credentials> {
    public static final LogoutEventProvider INSTANCE = new LogoutEventProvider();

    public LogoutEventProvider() {
        super(2);
    }

    @Override
    public final Credentials invoke(Scope receiver, DefinitionParameters it) {
        return ((MavenCredentials) receiver.get(Reflection.getOrCreateKotlinClass(MavenCredentials.class), null, null)).matrixCredentials;
    }
}
