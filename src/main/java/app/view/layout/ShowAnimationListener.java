/*
 * Animator listener that shows the captured view through ViewUtils.show as soon as an attached
 * animation starts. All other animator events keep the adapter's empty defaults.
 */
package app.view.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the view when the animation starts.
 */
public final class ShowAnimationListener extends AnimatorListenerAdapter {
    public final View view;

    public ShowAnimationListener(View view) {
        super();
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ViewUtils.show(this.view, true);
    }
}
