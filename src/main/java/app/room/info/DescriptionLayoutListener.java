package app.room.info;

import android.view.View;

public final class DescriptionLayoutListener implements View.OnLayoutChangeListener {

    public final View $root;

    public DescriptionLayoutListener(View view) {
        this.$root = view;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View root = this.$root;
        n.u.c.j.d(root, "root");
        // When the description's layout reaches below the root's bottom edge, its bottom is
        // clamped back to the root's bottom.
        if (bottom > root.getBottom()) {
            n.u.c.j.d(view, "descriptionView");
            View root2 = this.$root;
            n.u.c.j.d(root2, "root");
            view.setBottom(root2.getBottom());
        }
    }
}
