/*
 * Builds a ContactRepository for the dependency container from two scopes. The application,
 * HeaderApi and the background Scheduler come from the scope the definition is resolved in. The
 * AvatarUrlProvider, MavenCredentials and UserProfileManager come from the scope with id
 * "SESSION_SCOPE", so that scope must already be open when the repository is first requested. The
 * DefinitionParameters argument is never read.
 */
package app.login.session;

import android.app.Application;

import app.checkout3.HeaderApi;
import app.media.upload.AvatarUrlProvider;
import app.session.credentials.MavenCredentials;
import app.user.profile.ContactRepository;
import app.user.profile.UserProfileManager;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * The phone's contacts matched with the signed-in user's profile service.
 */
public final class ContactRepositoryFactory extends Lambda<ContactRepository> implements Function2<Scope, DefinitionParameters, ContactRepository> {
    /**
     * One shared instance is enough because the factory keeps no state between calls.
     */
    public static final ContactRepositoryFactory INSTANCE = new ContactRepositoryFactory();

    public ContactRepositoryFactory() {
        // The 2 is the function's arity, matching the two parameters of invoke.
        super(2);
    }

    @Override
    public final ContactRepository invoke(Scope receiver, DefinitionParameters it) {
        // The application is used twice: as the context argument and as the source of the
        // ContentResolver passed beside it.
        Application application = (Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        // The session scope is looked up by its id here, not created, and then serves three of the
        // lookups below.
        Scope session = receiver.getScope("SESSION_SCOPE");
        // The argument order must match the constructor. Only the Scheduler lookup passes a
        // qualifier, taken from "BACKGROUND_SCHEDULER"; every other lookup passes no qualifier and
        // no parameters.
        return new ContactRepository(application, application.getContentResolver(),
                (AvatarUrlProvider) session.get(Reflection.getOrCreateKotlinClass(AvatarUrlProvider.class), null, null),
                (MavenCredentials) session.get(Reflection.getOrCreateKotlinClass(MavenCredentials.class), null, null),
                (HeaderApi) receiver.get(Reflection.getOrCreateKotlinClass(HeaderApi.class), null, null),
                (UserProfileManager) session.get(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null),
                (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER"), null));
    }
}
