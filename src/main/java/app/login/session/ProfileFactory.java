/*
 * Creates a RegistrationManager from the current MavenCredentials and a MavenService, both
 * resolved from the receiver scope. SessionWrapperFactory and LoginController.logout look up a
 * RegistrationManager in the session scope, and logout sends its registrationId as the push key.
 */
package app.login.session;

import app.checkout3.MavenService;
import app.registration.RegistrationManager;
import app.session.credentials.MavenCredentials;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ProfileFactory extends Lambda<RegistrationManager> implements Function2<Scope, DefinitionParameters, RegistrationManager> {
    public static final ProfileFactory INSTANCE = new ProfileFactory();

    public ProfileFactory() {
        super(2);
    }

    @Override
    public final RegistrationManager invoke(Scope receiver, DefinitionParameters it) {
        return new RegistrationManager((MavenCredentials) receiver.get(Reflection.getOrCreateKotlinClass(MavenCredentials.class), null, null), (MavenService) receiver.get(Reflection.getOrCreateKotlinClass(MavenService.class), null, null));
    }
}
