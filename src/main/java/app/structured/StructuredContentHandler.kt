/*
 * Reacts to scale changes by logging to every Logger listener and to logcat. It then sets the
 * shared structured content root's ConstraintLayout percent width to the scale and asks for a new
 * layout.
 */
package app.structured

import android.content.Context
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import app.logging2.LogLevel
import app.logging2.Logger
import app.structuredcontent.ui.ActionCallback
import app.structuredcontent.ui.ActionHandler
import app.structuredcontent.ui.builder.ContentListener
import app.structuredcontent.ui.builder.ScaleListener
import app.analytics.EventServiceKt

internal class StructuredContentHandler(
        private val context: Context,
        actionHandler: ActionHandler?,
        actionCallback: ActionCallback?,
        opener: ContentListener?
) : ScaleListener {

    private val actionHandler: ActionHandler? = actionHandler

    private val actionCallback = actionCallback

    private val renderer = opener

    /**
     * The scale is used as a fraction of the constrained width, so 0.5 makes the root half as wide
     * as its constraint space. Nothing is changed when the root is null.
     */
    override fun onScaleChanged(scale: Float) {

        for (handler in Logger.listeners) {
            handler.onLog(LogLevel.INFO, "Setting up percent width of structured content container")
        }
        Log.i("StructuredContentHandler", "Setting up percent width of structured content container")

        (EventServiceKt.structuredContentRoot?.layoutParams as ConstraintLayout.LayoutParams?)?.matchConstraintPercentWidth = scale
        // Setting the field on the existing layout params does not lay the view out again on its
        // own, so a layout pass is requested here.
        EventServiceKt.structuredContentRoot?.requestLayout()
    }
}
