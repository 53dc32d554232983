/*
 * Inflates a tooltip layout and fills in an optional action icon and text from XML attributes. Its
 * companion object exposes the lazily provided elevation, offsets and width to static callers. It
 * also places the tooltip relative to the midpoint of a pair of left and right edges. If the view
 * already has a current layout, it is placed right away. Otherwise a TooltipLayoutListener is
 * registered with the same arguments.
 */
package com.evdedex.maven.android.view.tooltip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

import com.evdedex.maven.android.R

import app.resources.ids.MessageStyleables
import app.resources.ids.ResourceIds
import app.view.layout.setPaddingInPx
import app.view.layout.show
import app.view.tooltip.TooltipLayoutListener

import unnamed.ColorDimensionProvider

class TooltipView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

  private val elevation = lazy(ColorDimensionProvider(7, this))
  private val verticalOffset = lazy(ColorDimensionProvider(9, this))
  private val rightOffset = lazy(ColorDimensionProvider(8, this))
  private val tooltipWidth = lazy(ColorDimensionProvider(10, this))

  init {
    LayoutInflater.from(context).inflate(R.layout.view_tooltip, this, true)
    // When there are no attributes, the inflated layout is left as it is.
    attrs?.let {
      val styledAttributes = context.obtainStyledAttributes(it, MessageStyleables.TooltipView, 0, 0)
      // A value of -1 means no icon attribute was given, so the icon is left unchanged.
      val drawableRes = styledAttributes.getResourceId(0, -1)
      if (drawableRes != -1) {
        val icon = findViewById<ImageView>(ResourceIds.view_tooltip_action_icon)
        icon.setImageResource(drawableRes)
        icon.apply {
          setPaddingInPx(context.resources.getDimensionPixelSize(R.dimen.view_tooltip_text_padding_start))
          show()
        }

      }
      styledAttributes.getString(1)?.let {
        findViewById<TextView>(ResourceIds.view_tooltip_text).text = it
      }
      // The typed array has to be recycled once the attributes have been read.
      styledAttributes.recycle()
    }
  }

  // Sums the elevations of the view and its ancestors below this tooltip's parent.
  fun getAccumulatedElevation(view: View): Float {
    // If the chain never reaches this tooltip's parent, the recursion climbs to a root whose
    // parent is not a View, and that root adds 0.
    if (view == parent) {
      return 0f
    }
    // Each call adds its own elevation after the ancestors' sum comes back.
    val parentElevation = (view.parent as? View)?.let { getAccumulatedElevation(it) } ?: 0f
    return parentElevation + view.elevation
  }

  private val elevationValue get() = elevation.value.toInt()
  private val rightOffsetValue get() = rightOffset.value.toInt()
  private val verticalOffsetValue get() = verticalOffset.value.toInt()
  private val tooltipWidthValue get() = tooltipWidth.value.toInt()

  companion object {
    @JvmStatic
    fun readElevation(view: TooltipView) = view.elevationValue
    @JvmStatic
    fun readRightOffset(view: TooltipView) = view.rightOffsetValue
    @JvmStatic
    fun readVerticalOffset(view: TooltipView) = view.verticalOffsetValue
    @JvmStatic
    fun readWidth(view: TooltipView) = view.tooltipWidthValue

    // Positions the tooltip right away if it is laid out, otherwise once its next layout happens.
    @JvmStatic
    fun positionView(view: TooltipView, leftEdge: Int, rightEdge: Int, horizontalOffset: Int) {
      if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
        // This is the integer midpoint, so edges 100 and 300 give 200.
        val centerPos = (rightEdge + leftEdge) / 2
        val offSetY = horizontalOffset - view.verticalOffsetValue
        // With a right offset of 8 and a width of 10 this gives 218, and the tooltip's right edge
        // is placed there by subtracting its width.
        val offsetX = centerPos + view.rightOffsetValue + view.tooltipWidthValue
        view.y = offSetY.toFloat()
        // The view's width is only meaningful here because this branch runs after layout.
        view.x = offsetX.toFloat() - view.width
      } else {
        view.addOnLayoutChangeListener(
          TooltipLayoutListener(
              view,
              leftEdge,
              rightEdge,
              horizontalOffset
          )
        )
      }
    }
  }
}
