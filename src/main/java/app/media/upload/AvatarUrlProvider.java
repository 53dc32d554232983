/*
 * Builds square thumbnail URLs for avatars, sized to the common_large_avatar_size dimension
 * converted to pixels once at construction.
 */
package app.media.upload;

import android.content.res.Resources;

import com.evdedex.maven.android.R;

import kotlin.jvm.internal.Intrinsics;

import org.gallarel.androidsdk.core.ContentManager;

public final class AvatarUrlProvider {
    public final int avatarSize;
    public final ContentManager contentManager;

    public AvatarUrlProvider(Resources resources, ContentManager contentManager) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(contentManager, "contentManager");
        this.contentManager = contentManager;
        this.avatarSize = resources.getDimensionPixelSize(R.dimen.common_large_avatar_size);
    }

    public final String getAvatarUrl(String contentUrl) {
        int size = this.avatarSize;
        // Width and height are both avatarSize and the method is "scale"; e.g. a 96-pixel
        // dimension asks for a 96x96 scaled thumbnail.
        return this.contentManager.getDownloadableThumbnailUrl(contentUrl, size, size, "scale");
    }
}
