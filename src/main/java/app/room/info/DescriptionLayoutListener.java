/*
 * Keeps the description field from reaching past the bottom of the screen's root view. After each
 * layout pass of the field, a bottom edge lower than the root's bottom is set back to the root's
 * bottom. For example, a field bottom of 1900 under a root bottom of 1800 becomes 1800.
 */
package app.room.info;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptionLayoutListener implements View.OnLayoutChangeListener {

    public final View $root;

    public DescriptionLayoutListener(View view) {
        this.$root = view;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View root = this.$root;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        if (bottom > root.getBottom()) {
            Intrinsics.checkNotNullExpressionValue(view, "descriptionView");
            View root2 = this.$root;
            Intrinsics.checkNotNullExpressionValue(root2, "root");
            view.setBottom(root2.getBottom());
        }
    }
}
