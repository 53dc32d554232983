/*
 * Posted by RecentlyPurchasedViewHolder. It resets the action icon to 0 degrees, then waits 250 ms
 * and rotates it to 30 degrees over 750 ms with an accelerate-decelerate curve.
 */
package app.feed;

import android.view.animation.AccelerateDecelerateInterpolator;

public final class RotateIconRunnable implements Runnable {
  public final RecentlyPurchasedViewHolder holder;

  public RotateIconRunnable(RecentlyPurchasedViewHolder holder) {
    this.holder = holder;
  }

  /**
   * Resetting first makes every rebind replay the full swing instead of starting from 30 degrees.
   */
  @Override public final void run() {
    holder.actionIcon.setRotation(0);
    holder.actionIcon.animate()
        .setInterpolator(new AccelerateDecelerateInterpolator())
        .setStartDelay(250)
        .setDuration(750)
        .rotation(30);
  }
}
