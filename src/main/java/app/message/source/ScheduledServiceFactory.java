/*
 * Factory, shared as INSTANCE, whose f builds an ImageUploader. The MXSession comes from the
 * object returned by c("SESSION_SCOPE"), while the Application, the CompressionUtils and an e0.b.s
 * value come from the receiver itself. The parameters argument is never read.
 */
package app.message.source;

import android.app.Application;

import kotlin.jvm.internal.Reflection;
import org.gallarel.androidsdk.MXSession;

import app.common.util.CompressionUtils;
import app.media.upload.ImageUploader;

public final class ScheduledServiceFactory extends n.u.c.k implements n.u.b.p {
    public static final ScheduledServiceFactory INSTANCE = new ScheduledServiceFactory();

    public ScheduledServiceFactory() {
        super(2);
    }

    @Override
    public Object f(Object receiver, Object parameters) {
        i0.b.b.m.a $receiver = (i0.b.b.m.a) receiver;
        // As in MessageServiceFactory, only the e0.b.s lookup passes
        // n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER") as b's second argument; the rest pass null.
        return new ImageUploader(
                (Application) $receiver.b(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                (MXSession) $receiver.c("SESSION_SCOPE")
                        .b(Reflection.getOrCreateKotlinClass(MXSession.class), null, null),
                (CompressionUtils) $receiver.b(Reflection.getOrCreateKotlinClass(CompressionUtils.class), null, null),
                (e0.b.s) $receiver.b(
                        Reflection.getOrCreateKotlinClass(e0.b.s.class),
                        n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER"),
                        null
                )
        );
    }
}
