package app.message.source;

import com.google.gson.Gson;

import org.gallarel.androidsdk.MXDataHandler;
import org.gallarel.androidsdk.core.ContentManager;
import org.gallarel.androidsdk.data.store.IMXStore;

import app.common.util.FileHelper;
import app.common.util.CompressionUtils;
import app.user.profile.UserProfileManager;

public final class MessageServiceFactory extends n.u.c.k implements n.u.b.p {
    public static final MessageServiceFactory INSTANCE = new MessageServiceFactory();

    public MessageServiceFactory() {
        super(2);
    }

    @Override
    public Object f(Object receiver, Object parameters) {
        // Parameters is never read; a receiver of any other type makes this cast throw
        // ClassCastException.
        i0.b.b.m.a $receiver = (i0.b.b.m.a) receiver;
        // Arguments follow constructor order. IMXStore comes from the receiver here but from
        // SESSION_SCOPE in RoomHandlerFactory. Gson comes from SESSION_SCOPE here but from the
        // receiver in ProductServiceFactory. Only the scheduler lookup passes a
        // BACKGROUND_SCHEDULER-derived argument instead of null.
        return new MessageSource(
                (ContentManager) $receiver.c("SESSION_SCOPE")
                        .b(n.u.c.v_2.a(ContentManager.class), null, null),
                (MXDataHandler) $receiver.c("SESSION_SCOPE")
                        .b(n.u.c.v_2.a(MXDataHandler.class), null, null),
                (IMXStore) $receiver.b(n.u.c.v_2.a(IMXStore.class), null, null),
                (Gson) $receiver.c("SESSION_SCOPE")
                        .b(n.u.c.v_2.a(Gson.class), null, null),
                (e0.b.s) $receiver.b(n.u.c.v_2.a(e0.b.s.class), n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER"), null),
                (RoomEventSource) $receiver.c("SESSION_SCOPE")
                        .b(n.u.c.v_2.a(RoomEventSource.class), null, null),
                (FileHelper) $receiver.b(n.u.c.v_2.a(FileHelper.class), null, null),
                (CompressionUtils) $receiver.b(n.u.c.v_2.a(CompressionUtils.class), null, null),
                (UserProfileManager) $receiver.c("SESSION_SCOPE")
                        .b(n.u.c.v_2.a(UserProfileManager.class), null, null)
        );
    }
}
