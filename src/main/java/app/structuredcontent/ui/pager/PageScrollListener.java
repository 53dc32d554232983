/*
 * Bridges ViewPager scroll events to a ContentListener: only onPageScrolled is forwarded, and only
 * when the listener is non-null; other page-change events keep SimpleOnPageChangeListener's empty
 * defaults.
 */
package app.structuredcontent.ui.pager;

import androidx.viewpager.widget.ViewPager;

import app.structuredcontent.ui.builder.ContentListener;

public final class PageScrollListener extends ViewPager.SimpleOnPageChangeListener {

    public final ContentListener callbacks;

    public PageScrollListener(ContentListener contentListener) {
        this.callbacks = contentListener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ContentListener contentListener = this.callbacks;
        if (contentListener != null) {
            contentListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }
}
