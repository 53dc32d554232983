/*
 * Pairs the session's MXSession with its RegistrationManager in a new SessionPushHolder. Both are
 * resolved from the "SESSION_SCOPE" scope rather than the receiver, so the holder refers to
 * objects of the session scope present at that moment. The DefinitionParameters argument is
 * unused.
 */
package app.login.session;

import app.registration.RegistrationManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.gallarel.androidsdk.MXSession;

public final class SessionWrapperFactory extends Lambda<SessionPushHolder> implements Function2<Scope, DefinitionParameters, SessionPushHolder> {
    public static final SessionWrapperFactory INSTANCE = new SessionWrapperFactory();

    public SessionWrapperFactory() {
        super(2);
    }

    @Override
    public final SessionPushHolder invoke(Scope receiver, DefinitionParameters it) {
        return new SessionPushHolder((MXSession) receiver.getScope("SESSION_SCOPE").get(Reflection.getOrCreateKotlinClass(MXSession.class), null, null),
                (RegistrationManager) receiver.getScope("SESSION_SCOPE").get(Reflection.getOrCreateKotlinClass(RegistrationManager.class), null, null));
    }
}
