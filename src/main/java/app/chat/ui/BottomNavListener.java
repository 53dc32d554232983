/*
 * Keeps the bottom navigation bar in step with the view pager. Each selection uses the page
 * position both as the menu index and for the navigator's page values sent to the tracker held by
 * the activity's mediaNavigator. The scroll callbacks do nothing.
 */
package app.chat.ui;

import androidx.viewpager.widget.ViewPager;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evdedex.maven.android.activities.MainActivity;

import app.resources.ids.ResourceIds;
import app.analytics.events.AnalyticsTracker;
import app.di.MainPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class BottomNavListener
    implements ViewPager.OnPageChangeListener
{
  public final MainActivity activity;
  public final MainPagerAdapter navigator;

  // Page selected: checks the matching bottom navigation item and tracks the screen.
  @Override
  public final void onPageSelected(
      int position){
  BottomNavigationView bottomNavBar=(BottomNavigationView)activity.findViewCached(ResourceIds.bottom_navigation);
   Intrinsics.checkNotNullExpressionValue(bottomNavBar,"bottom_navigation");
  // Menu items are picked by page position, so the menu order must match the pager's page order; a
  // position past the last menu item makes getItem fail.
  MenuItem menuItem=bottomNavBar.getMenu().getItem(position);
   Intrinsics.checkNotNullExpressionValue(menuItem,"bottom_navigation.menu.getItem(position)");
  menuItem.setChecked(true);
  ((AnalyticsTracker)activity.mediaNavigator.getValue()).trackScreen(activity,navigator.k(position),navigator.fragmentName(position));
  }
    // Page scrolled.
    @Override
    public void onPageScrolled(int i, float f, int i2) {}
    // Page scroll state changed.
    @Override
    public void onPageScrollStateChanged(int i) {}

    public BottomNavListener(
      MainActivity activity, MainPagerAdapter navigator)
  {
    this.activity = activity;
    this.navigator = navigator;
  }

}
