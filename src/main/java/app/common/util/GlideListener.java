package app.common.util;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Image-load listener that passes failure and ready events to optional callbacks.
 */
public final class GlideListener implements e.e.a.q.d {
    public final n.u.b.a onFailureCallback;
    public final n.u.b.a onReadyCallback;

    public GlideListener(n.u.b.a onFailure, n.u.b.a onReady) {
        this.onFailureCallback = onFailure;
        this.onReadyCallback = onReady;
    }

    @Override // e.e.a.q.d
    public boolean a(GlideException glideException, Object model, e.e.a.q.h.h target, boolean isFirstResource) {
        n.u.b.a callback = this.onFailureCallback;
        if (callback != null) {
            Boolean handled = (Boolean) callback.invoke();
            if (handled != null) {
                return handled.booleanValue();
            }
        }
        return false;
    }

    @Override // e.e.a.q.d
    public boolean b(Object resource, Object model, e.e.a.q.h.h target, e.e.a.m.a dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        n.u.b.a callback = this.onReadyCallback;
        if (callback != null) {
            Boolean handled = (Boolean) callback.invoke();
            if (handled != null) {
                return handled.booleanValue();
            }
        }
        return false;
    }
}
