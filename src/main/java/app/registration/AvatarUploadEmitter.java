/*
 * Updates the current user's avatar URL on the session held by the uploader's worker, handing the
 * emitter to ApiCallbackEmitter so the server callback reports the outcome.
 */
package app.registration;

import app.message.source.ApiCallbackEmitter;

import kotlin.jvm.internal.Intrinsics;
import org.gallarel.androidsdk.MXSession;

public final class AvatarUploadEmitter implements e0.b.e_2 {
    public final String avatarUrl;
    public final AvatarUrlMapper uploader;

    public AvatarUploadEmitter(AvatarUrlMapper avatarUrlMapper, String str) {
        this.uploader = avatarUrlMapper;
        this.avatarUrl = str;
    }

    /**
     * The session value is cast to MXSession; this method calls no emitter method itself.
     */
    @Override
    public final void a(e0.b.c emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        ((MXSession) this.uploader.worker.mxSession.getValue()).getMyUser().updateAvatarUrl(this.avatarUrl, new ApiCallbackEmitter(emitter));
    }
}
