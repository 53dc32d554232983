/*
 * Factory, shared as INSTANCE, whose f builds a SenderNameResolver. The MXDataHandler and
 * UserProfileManager come from the object returned by c("SESSION_SCOPE"), and the
 * ProfileRestClient comes from the receiver itself. Every lookup passes null as b's second and
 * third arguments, and the parameters argument is never read.
 */
package app.message.source;

import kotlin.jvm.internal.Reflection;
import org.gallarel.androidsdk.MXDataHandler;
import org.gallarel.androidsdk.rest.client.ProfileRestClient;

import app.user.profile.SenderNameResolver;
import app.user.profile.UserProfileManager;

public final class ProfileClientFactory extends n.u.c.k implements n.u.b.p {
    public static final ProfileClientFactory INSTANCE = new ProfileClientFactory();

    public ProfileClientFactory() {
        super(2);
    }

    @Override
    public Object f(Object receiver, Object parameters) {
        i0.b.b.m.a $receiver = (i0.b.b.m.a) receiver;
        MXDataHandler handler = (MXDataHandler) $receiver.c("SESSION_SCOPE")
                .b(Reflection.getOrCreateKotlinClass(MXDataHandler.class), null, null);
        UserProfileManager userProfileManager = (UserProfileManager) $receiver.c("SESSION_SCOPE")
                .b(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null);
        ProfileRestClient client = (ProfileRestClient) $receiver.b(Reflection.getOrCreateKotlinClass(ProfileRestClient.class), null, null);
        // The lookups run as handler, manager, client, but the constructor receives
        // userProfileManager first and handler second. Keep this order if the lookups are
        // rearranged.
        return new SenderNameResolver(
                userProfileManager,
                handler,
                client
        );
    }
}
