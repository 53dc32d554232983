/*
 * Runnable that places a tooltip from its anchor's current edges and sets the tooltip's elevation
 * relative to the anchor.
 */
package app.view.tooltip;

import android.view.View;

import com.evdedex.maven.android.view.tooltip.TooltipView;

/** Positions the tooltip relative to its anchor view and updates its elevation. */
public final class TooltipPositioner implements Runnable {
    public final View anchor;
    public final TooltipView tooltip;

    public TooltipPositioner(View anchor, TooltipView tooltip) {
        this.anchor = anchor;
        this.tooltip = tooltip;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View anchorView = this.anchor;
        // The anchor's left, right and bottom are read when the runnable runs, so it gives
        // meaningful positions only after the anchor has been laid out.
        TooltipView.positionView(this.tooltip, anchorView.getLeft(), anchor.getRight(), anchor.getBottom());
        TooltipView tooltipView = this.tooltip;
        // The elevation is the anchor's accumulated elevation plus the tooltip's own configured
        // elevation.
        tooltipView.setElevation(tooltipView.getAccumulatedElevation(anchor) + TooltipView.readElevation(this.tooltip));
    }
}
