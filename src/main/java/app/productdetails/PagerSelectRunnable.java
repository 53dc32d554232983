package app.productdetails;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerSelectRunnable implements Runnable {
    public final ViewPager2 viewPager;
    public final int targetItem;

    public PagerSelectRunnable(ViewPager2 viewPager, int targetItem) {
        this.viewPager = viewPager;
        this.targetItem = targetItem;
    }

    @Override
    public final void run() {
        ViewPager2 pager = this.viewPager;
        int item = this.targetItem;
        // While a fake drag is in progress it throws IllegalStateException instead of changing the
        // item. Otherwise it calls setCurrentItem with targetItem and true.
        if (!pager.isFakeDragging()) {
            pager.setCurrentItem(item, true);
            return;
        }
        throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
    }
}
