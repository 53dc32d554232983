/*
 * Builds a UserProfileManager for the dependency container. The MXSession, its MXDataHandler, the
 * MavenCredentials, the AvatarUrlProvider and an e.i.a.a.b come from the scope with id
 * "SESSION_SCOPE". The HeaderApi, the background Scheduler and WorkManager come from the scope the
 * definition is resolved in. The session scope therefore has to be open before this runs, and the
 * DefinitionParameters are never read.
 */
package app.login.session;

import androidx.work.WorkManager;

import app.checkout3.HeaderApi;
import app.media.upload.AvatarUrlProvider;
import app.session.credentials.MavenCredentials;
import app.user.profile.UserProfileManager;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.gallarel.androidsdk.MXDataHandler;
import org.gallarel.androidsdk.MXSession;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * The signed-in user's profile source, built from the session's own MXSession and credentials.
 */
public final class UserProfileManagerFactory extends Lambda<UserProfileManager> implements Function2<Scope, DefinitionParameters, UserProfileManager> {
    /**
     * A single shared instance serves every resolution; the factory holds no state.
     */
    public static final UserProfileManagerFactory INSTANCE = new UserProfileManagerFactory();

    public UserProfileManagerFactory() {
        // Declares arity 2 to match invoke's two parameters.
        super(2);
    }

    @Override
    public final UserProfileManager invoke(Scope receiver, DefinitionParameters it) {
        // Looked up once and reused for five of the eight constructor arguments.
        Scope session = receiver.getScope("SESSION_SCOPE");
        // The argument order must follow the constructor. Only the Scheduler lookup carries a
        // qualifier, built from "BACKGROUND_SCHEDULER"; the rest pass none.
        return new UserProfileManager((MXSession) session.get(Reflection.getOrCreateKotlinClass(MXSession.class), null, null),
                (MXDataHandler) session.get(Reflection.getOrCreateKotlinClass(MXDataHandler.class), null, null),
                (MavenCredentials) session.get(Reflection.getOrCreateKotlinClass(MavenCredentials.class), null, null),
                (HeaderApi) receiver.get(Reflection.getOrCreateKotlinClass(HeaderApi.class), null, null),
                (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER"), null),
                (AvatarUrlProvider) session.get(Reflection.getOrCreateKotlinClass(AvatarUrlProvider.class), null, null),
                (WorkManager) receiver.get(Reflection.getOrCreateKotlinClass(WorkManager.class), null, null),
                (e.i.a.a.b) session.get(Reflection.getOrCreateKotlinClass(e.i.a.a.b.class), null, null));
    }
}
