/*
 * Implements every ContentListener callback as an empty method, so it can be passed where a
 * listener is required; StructuredContentPagerAdapter uses it when no page listener was given.
 */
package app.structuredcontent.ui.builder;

import android.widget.ImageView;

/**
 * Null object that does nothing
 */
public final class NoOpContentListener implements ContentListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {

    }

    @Override
    public void onPageSelected() {
        // no-op
    }

    @Override
    public void loadImage(ImageView imageView, String imageUrl) {
        // no-op
    }

    @Override
    public void onReady() {

    }

    @Override
    public void clearContent() {
        // no-op
    }
}
