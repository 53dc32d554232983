/*
 * Draws a tooltip background in two parts: a filled rounded rectangle whose top is pushed down by
 * a top offset, and a triangular pointer path. The pointer path is rebuilt in onSizeChanged and
 * drawn over the rectangle in onDraw, so it reflects the last size change. The dimensions come
 * from lazily created providers. Private getters turn the radius into a Float and the offsets and
 * width into Ints.
 */
package com.evdedex.maven.android.view.tooltip

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.evdedex.maven.android.R

import app.view.tooltip.CornerRadiusProvider

import unnamed.ColorDimensionProvider

class TooltipBackgroundView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
  private val offsetTop = lazy(ColorDimensionProvider(5, this))
  private val offsetRight = lazy(ColorDimensionProvider(4, this))
  private val tooltipWidth = lazy(ColorDimensionProvider(6, this))
  private val cornerRadius = lazy(CornerRadiusProvider(this))

  val pathPaint = Paint().apply {
    strokeCap = Paint.Cap.ROUND
    style = Paint.Style.FILL
    color = context.getColor(R.color.purple_darker_75)
    // The corner radius is read while this paint is built. This works because cornerRadius is
    // declared above it, so the pointer's corners are rounded with the same radius as the
    // rectangle.
    pathEffect = CornerPathEffect(cornerRadiusValue)
    isAntiAlias = true
  }

  val backgroundPaint = Paint().apply {
    strokeCap = Paint.Cap.ROUND
    style = Paint.Style.FILL
    color = context.getColor(R.color.purple_darker_75)
    isAntiAlias = true
  }

  val tooltipPath = Path()

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    canvas.drawRoundRect(
        left.toFloat(),
        top.toFloat() + offsetTopValue,
        right.toFloat(),
        bottom.toFloat(),
        cornerRadiusValue,
        cornerRadiusValue,
        backgroundPaint
    )
    canvas.drawPath(tooltipPath, pathPaint)
  }

  // Builds the triangular pointer drawn above the rounded background.
  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    tooltipPath.reset()
    // This is integer division, so a width of 21 gives a half width of 10.
    val tooltipHalfWidth = tooltipWidthValue / 2
    val rightPos = right.toFloat() - offsetRightValue
    val left = rightPos - tooltipWidthValue
    val offsetY = top.toFloat()
    val yPos = offsetY + offsetTopValue + cornerRadiusValue

    tooltipPath.apply {
      // For example, with right 200, top 0, offsetRight 10, width 20, offsetTop 8 and radius 4,
      // the apex is at (170, 0) and the base runs from x 160 to x 180 at y 12.
      moveTo(left, offsetY)
      lineTo(left - tooltipHalfWidth, yPos)
      lineTo(left + tooltipHalfWidth, yPos)
      lineTo(left, offsetY)
      close()
    }
  }

  private val cornerRadiusValue get() = cornerRadius.value.toFloat()
  private val offsetRightValue get() = offsetRight.value.toInt()
  private val offsetTopValue get() = offsetTop.value.toInt()
  private val tooltipWidthValue get() = tooltipWidth.value.toInt()
}
