/*
 * Returns the events API client of the session's MXSession, taken from the "SESSION_SCOPE" scope
 * rather than the receiver. The result is typed as Object, so whoever resolves it must cast it to
 * the client type they expect.
 */
package app.login.session;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.gallarel.androidsdk.MXSession;

public final class EventsApiClientFactory extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    public static final EventsApiClientFactory INSTANCE = new EventsApiClientFactory();

    public EventsApiClientFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Scope receiver, DefinitionParameters it) {
        return ((MXSession) receiver.getScope("SESSION_SCOPE").get(Reflection.getOrCreateKotlinClass(MXSession.class), null, null)).getEventsApiClient();
    }
}
