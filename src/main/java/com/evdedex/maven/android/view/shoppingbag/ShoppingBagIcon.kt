/*
 * Shows a bag icon with an item-count badge that is hidden for counts of zero or less, and plays a
 * focus animation when a positive count is set on any call after the first.
 */
package com.evdedex.maven.android.view.shoppingbag

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView

import com.evdedex.maven.android.R

import app.resources.ids.ResourceIds
import app.view.layout.hide
import app.view.layout.show

class ShoppingBagIcon(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
  // The count only animates on updates after the first one.
  private var hasBeenSet = false
  /**
   * The animation is loaded once per icon and reused on every later update.
   */
  private val countFocusAnimation: Animation =
    AnimationUtils.loadAnimation(context, R.anim.shopping_bag_item_count_focus_animation)

  init {
    inflate(context, R.layout.shopping_bag_icon_view, this)
    // Lets the badge draw outside its own bounds, for example while it animates.
    clipChildren = false
    // Animates the layout changes when the badge is shown or hidden.
    layoutTransition = LayoutTransition()
  }

  fun setBagItemCount(count: Int) {
    if (count > 0) {
      findViewById<TextView>(ResourceIds.shoppingBagItemCount).show()
      findViewById<TextView>(ResourceIds.shoppingBagItemCount).text = count.toString()
      if (hasBeenSet) {
        findViewById<TextView>(ResourceIds.shoppingBagItemCount).startAnimation(countFocusAnimation)
      }
    } else {
      findViewById<TextView>(ResourceIds.shoppingBagItemCount).hide()
    }
    // This is set even when the count is zero, so a positive count later in the icon's life still
    // animates.
    hasBeenSet = true
  }
}
