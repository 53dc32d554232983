package app.view.tooltip;

import android.view.View;
import android.view.ViewGroup;

import com.evdedex.maven.android.view.tooltip.TooltipView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Positions the tooltip once, after its next layout change.
 *
 * @param tooltip The tooltip view to position
 * @param startX Anchor start position
 * @param endX Anchor end position
 * @param baseY Base Y position of the tooltip
 */
public final class TooltipLayoutListener implements View.OnLayoutChangeListener {
    public final int baseY;
    public final int endX;
    public final int startX;

    public final TooltipView tooltip;

    public TooltipLayoutListener(TooltipView tooltip, int startX, int endX, int baseY) {
        this.tooltip = tooltip;
        this.startX = startX;
        this.endX = endX;
        this.baseY = baseY;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int i;
        Intrinsics.checkNotNullParameter(view, "view");
        // The listener removes itself first, so it positions the tooltip only once.
        view.removeOnLayoutChangeListener(this);
        // Integer division truncates, so a start of 100 and an end of 301 give a centre of 200.
        int anchorCenterX = (startX + endX) / 2;
        int targetCenterX = anchorCenterX + TooltipView.readRightOffset(tooltip);
        int targetX = targetCenterX + TooltipView.readWidth(tooltip);
        TooltipView tooltipView = tooltip;
        tooltipView.setY((float) baseY - TooltipView.readVerticalOffset(tooltipView));
        ViewGroup viewGroup = tooltip;
        // The actual width is only known after layout. Subtracting it puts the right edge at
        // targetX, so centre 200, offset 16, readWidth 40 and width 120 give an x of 136.
        i = targetX - tooltip.getWidth();
        viewGroup.setX(i);
    }
}
