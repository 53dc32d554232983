package app.view.tooltip;

import com.evdedex.maven.android.view.tooltip.TooltipBackgroundView;

import n.u.c.k;

/**
 * Provides a value for corner radius.
 *
 * @param tooltipView the tooltip view to read the radius value for
 */
public final class CornerRadiusProvider extends k implements n.u.b.a<Float> {
    public final TooltipBackgroundView tooltipView;

    public CornerRadiusProvider(TooltipBackgroundView tooltipView) {
        super(0);
        this.tooltipView = tooltipView;
    }

    @Override // n.u.b.a
    public Float invoke() {
        // The dimension is read again on every call, rounded to whole pixels, and boxed as a
        // Float.
        return Float.valueOf(this.tooltipView.getResources().getDimensionPixelSize(com.evdedex.maven.android.R.dimen.view_tooltip_background_corner_radius));
    }
}
