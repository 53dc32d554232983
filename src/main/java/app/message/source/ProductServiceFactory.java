/*
 * Factory, shared as INSTANCE, whose f constructs a RoomMapper. It first resolves five
 * dependencies into locals. Application and Gson come straight from the receiver, while MXSession,
 * UserProfileManager and AvatarUrlProvider come from the object returned by c("SESSION_SCOPE").
 * Gson here comes from the receiver, whereas MessageServiceFactory asks the session scope object
 * for it.
 */
package app.message.source;

import android.app.Application;

import com.google.gson.Gson;

import kotlin.jvm.internal.Reflection;
import org.gallarel.androidsdk.MXSession;

import app.user.profile.UserProfileManager;
import app.message.source.room.RoomMapper;
import app.media.upload.AvatarUrlProvider;

public final class ProductServiceFactory extends n.u.c.k implements n.u.b.p {
    public static final ProductServiceFactory INSTANCE = new ProductServiceFactory();

    public ProductServiceFactory() {
        super(2);
    }

    @Override
    public Object f(Object receiver, Object parameters) {
        i0.b.b.m.a $receiver = (i0.b.b.m.a) receiver;
        Application application = (Application) $receiver.b(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        MXSession session = (MXSession) $receiver.c("SESSION_SCOPE")
                .b(Reflection.getOrCreateKotlinClass(MXSession.class), null, null);
        UserProfileManager userProfileManager = (UserProfileManager) $receiver.c("SESSION_SCOPE")
                .b(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null);
        Gson gson = (Gson) $receiver.b(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        AvatarUrlProvider avatarUrlProvider = (AvatarUrlProvider) $receiver.c("SESSION_SCOPE")
                .b(Reflection.getOrCreateKotlinClass(AvatarUrlProvider.class), null, null);
        // The argument order (application, session, gson, userProfileManager, avatarUrlProvider)
        // differs from the lookup order: gson comes before userProfileManager. Keep the arguments
        // matched to the RoomMapper constructor, not to the order of the locals above.
        return new RoomMapper(
                application,
                session,
                gson,
                userProfileManager,
                avatarUrlProvider
        );
    }
}
