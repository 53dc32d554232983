package app.structuredcontent.ui.builder;

import android.widget.ImageView;

/**
 * Host hooks for structured content: paging events, image loading and readiness.
 */
public interface ContentListener {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected();

    void loadImage(ImageView imageView, String imageUrl);

    void onReady();

    /** Removes what was rendered before, ahead of a new rendering. */
    void clearContent();
}
