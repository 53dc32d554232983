/*
 * Exposes the signed-in MavenCredentials as a Koin definition by calling getLoginApiService() on
 * the PushSessionService resolved from the receiver scope. LoginController implements that method
 * by returning its currentSession field.
 */
package app.login.session;

import app.session.credentials.MavenCredentials;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CredentialsProvider extends Lambda<MavenCredentials> implements Function2<Scope, DefinitionParameters, MavenCredentials> {
    public static final CredentialsProvider INSTANCE = new CredentialsProvider();

    public CredentialsProvider() {
        super(2);
    }

    @Override
    public final MavenCredentials invoke(Scope receiver, DefinitionParameters it) {
        MavenCredentials credentials = ((PushSessionService) receiver.get(Reflection.getOrCreateKotlinClass(PushSessionService.class), null, null)).getLoginApiService();
        // currentSession is null in three cases: before SessionOpener sets it, after SessionCloser
        // runs, and after a failed openSession. Resolving credentials in any of these cases throws
        // a null-pointer exception here instead of returning null.
        Intrinsics.checkNotNull(credentials);
        return credentials;
    }
}
