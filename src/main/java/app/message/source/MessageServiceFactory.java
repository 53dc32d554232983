/*
 * Factory, shared as INSTANCE, whose f constructs a MessageSource from nine dependencies looked up
 * on the receiver, which it casts to i0.b.b.m.a. ContentManager, MXDataHandler, Gson,
 * RoomEventSource and UserProfileManager come from the object returned by c("SESSION_SCOPE").
 * IMXStore, FileHelper, CompressionUtils and the e0.b.s value come from the receiver itself.
 */
package app.message.source;

import com.google.gson.Gson;

import kotlin.jvm.internal.Reflection;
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
        i0.b.b.m.a $receiver = (i0.b.b.m.a) receiver;
        // Arguments are positional and must stay in the MessageSource constructor's order. Only
        // the e0.b.s lookup passes a non-null second argument to b, the result of
        // n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER"); the other lookups pass null there. The
        // parameters argument of f is never read.
        return new MessageSource(
                (ContentManager) $receiver.c("SESSION_SCOPE")
                        .b(Reflection.getOrCreateKotlinClass(ContentManager.class), null, null),
                (MXDataHandler) $receiver.c("SESSION_SCOPE")
                        .b(Reflection.getOrCreateKotlinClass(MXDataHandler.class), null, null),
                (IMXStore) $receiver.b(Reflection.getOrCreateKotlinClass(IMXStore.class), null, null),
                (Gson) $receiver.c("SESSION_SCOPE")
                        .b(Reflection.getOrCreateKotlinClass(Gson.class), null, null),
                (e0.b.s) $receiver.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER"), null),
                (RoomEventSource) $receiver.c("SESSION_SCOPE")
                        .b(Reflection.getOrCreateKotlinClass(RoomEventSource.class), null, null),
                (FileHelper) $receiver.b(Reflection.getOrCreateKotlinClass(FileHelper.class), null, null),
                (CompressionUtils) $receiver.b(Reflection.getOrCreateKotlinClass(CompressionUtils.class), null, null),
                (UserProfileManager) $receiver.c("SESSION_SCOPE")
                        .b(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null)
        );
    }
}
