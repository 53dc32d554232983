/*
 * Moves the main view pager to each MainPage it receives, using the index from getPage; the pager
 * is looked up on every call through the activity's findViewCached.
 */
package app.chat.ui;

import androidx.viewpager.widget.ViewPager;

import com.evdedex.maven.android.activities.MainActivity;
import com.evdedex.maven.android.view.NoSwipeViewPager;

import app.resources.ids.ResourceIds;
import app.mainpage.MainPage;

import e0.b.b0.e_2;

import kotlin.jvm.internal.Intrinsics;

public final class PageSelector<T>
    implements e_2
{
  public final MainActivity activity;

  @Override
  public final void accept(
      Object t)
  {
    MainPage currentPage = (MainPage)t;
    // The cast throws if the view_pager id holds a view other than NoSwipeViewPager.
    ViewPager view = (NoSwipeViewPager)activity.findViewCached(ResourceIds.view_pager);
    Intrinsics.checkNotNullExpressionValue(view, "view_pager");
    view.setCurrentItem(currentPage.getPage());
  }

  public PageSelector(
      MainActivity activity)
  {
    this.activity = activity;
  }
}
