/*
 * Supplies carousel pages to a ViewPager. Each page is built on demand by running a new
 * BubbleViewBuilder over one BubbleElement, then added to the pager's container and returned as
 * its own page key. isViewFromObject therefore matches by identity, and destroyItem removes that
 * same view. Page width is a fraction of the pager width taken from resources.
 */
package app.structuredcontent.ui.pager;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.evdedex.maven.android.R;
import app.structuredcontent.element.BubbleElement;
import app.structuredcontent.ui.ActionHandler;
import app.structuredcontent.ui.builder.BubbleViewBuilder;
import app.structuredcontent.ui.builder.ContentListener;
import app.structuredcontent.ui.builder.NoOpContentListener;

import java.util.List;

/**
 * PagerAdapter for Carousel ({@link BubbleElement}) elements
 */
public class StructuredContentPagerAdapter extends PagerAdapter {

  public List<BubbleElement> items;

  public Context context;

  public ActionHandler actionHandler;

  public ContentListener pageListener;

  /**
   * No-op listener used for pages only when pageListener is null.
   */
  public ContentListener callbacks = new NoOpContentListener();

  public StructuredContentPagerAdapter(Context context, List<BubbleElement> items, ContentListener pageListener, ActionHandler actionHandler) {
    this.context = context;
    this.items = items;
    this.pageListener = pageListener;
    this.actionHandler = actionHandler;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object view) {
    container.removeView((View) view);
  }

  @Override
  public int getCount() {
    return items.size();
  }

  /**
   * @return the configured width fraction plus 0.1, scaled by the font scale.
   */
  @Override
  public float getPageWidth(int position) {
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    TypedValue tv = new TypedValue();
    context.getResources().getValue(R.dimen.structured_content_width_percent, tv, true);
    float pageWidthPercent = 0;
    if (tv.type == TypedValue.TYPE_FRACTION) {
      pageWidthPercent = tv.getFraction(1.0f, 1.0f);
    }
    float widthPixels = context.getResources().getDisplayMetrics().widthPixels;
    // pageWidthPercent * widthPixels / widthPixels reduces to pageWidthPercent. Example: fraction
    // 0.7, scaledDensity 3.3 and density 3.0 give (0.7 + 0.1) * 1.1 = 0.88 of the pager width; a
    // non-fraction dimen leaves 0.1 times the font scale.
    float pageWidth = (pageWidthPercent * widthPixels / widthPixels + 0.10f) * displayMetrics.scaledDensity / displayMetrics.density;
    return pageWidth;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // A fresh builder per page; the no-op listener stands in when no page listener was given, and
    // no scale listener is passed.
    BubbleViewBuilder builder = new BubbleViewBuilder(context, actionHandler, pageListener != null ? pageListener : callbacks, null);
    builder.carouselAdapter = this;
    BubbleElement element = items.get(position);
    element.accept(builder);
    container.addView(builder.bubbleContainer);
    return builder.bubbleContainer;
  }

  @Override
  public boolean isViewFromObject(View view, Object o) {
    return view == o;
  }
}
