/*
 * Forwards Glide load results to two optional no-argument callbacks and lets each callback's
 * Boolean decide whether Glide's default handling is skipped. The callbacks receive neither the
 * exception nor the resource.
 */
package app.common.util;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class GlideListener implements RequestListener {
    public final n.u.b.a onFailureCallback;
    public final n.u.b.a onReadyCallback;

    public GlideListener(n.u.b.a onFailure, n.u.b.a onReady) {
        this.onFailureCallback = onFailure;
        this.onReadyCallback = onReady;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        n.u.b.a callback = this.onFailureCallback;
        // A missing callback or a null result counts as false, so Glide still delivers the failure
        // to the target.
        if (callback != null) {
            Boolean handled = (Boolean) callback.invoke();
            if (handled != null) {
                return handled.booleanValue();
            }
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        n.u.b.a callback = this.onReadyCallback;
        // Returning true tells Glide the resource was handled and the target is not updated; false
        // lets the target receive it as usual.
        if (callback != null) {
            Boolean handled = (Boolean) callback.invoke();
            if (handled != null) {
                return handled.booleanValue();
            }
        }
        return false;
    }
}
