/*
 * Maps each avatar URL to what e0.b.b.e builds from an AvatarUploadEmitter, leaving the actual
 * update to that emitter.
 */
package app.registration;

import com.evdedex.maven.android.managers.PhotoUploadWorker;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarUrlMapper<T, R> implements e0.b.b0.i {
    public final PhotoUploadWorker worker;

    public AvatarUrlMapper(PhotoUploadWorker photoUploadWorker) {
        this.worker = photoUploadWorker;
    }

    /**
     * The input must be a non-null String; other types throw ClassCastException and null fails the
     * check.
     */
    @Override
    public Object apply(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "url");
        return e0.b.b.e(new AvatarUploadEmitter(this, str));
    }
}
