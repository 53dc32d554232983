/*
 * Resolves one color or pixel dimension for an order summary row or a tooltip view, chosen by
 * kind, and returns it boxed as an Integer. The target is cast to the view type that the kind
 * expects, so a mismatched target throws ClassCastException, and kinds outside 0 to 10 throw a
 * NullPointerException. Nothing is cached, so each call reads the resources again.
 */
package unnamed;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.features.ordersummary.CardSummaryItemLayout;
import com.evdedex.maven.android.features.ordersummary.SummaryItemLayout;
import com.evdedex.maven.android.view.tooltip.TooltipBackgroundView;
import com.evdedex.maven.android.view.tooltip.TooltipView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ColorDimensionProvider extends Lambda<Integer> implements Function0<Integer> {
    /** Selects which color or dimension is resolved. */
    public final int kind;
    public final Object target;

    public ColorDimensionProvider(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    public final Integer invoke() {
        switch (this.kind) {
            // Kinds 0 and 1 serve CardSummaryItemLayout and kinds 2 and 3 serve SummaryItemLayout;
            // each pair returns the same two colors, purple_darker_75 first and red_base second.
            case 0:
                return ((CardSummaryItemLayout) this.target).getContext().getColor(R.color.purple_darker_75);
            case 1:
                return ((CardSummaryItemLayout) this.target).getContext().getColor(R.color.red_base);
            case 2:
                return ((SummaryItemLayout) this.target).getContext().getColor(R.color.purple_darker_75);
            case 3:
                return ((SummaryItemLayout) this.target).getContext().getColor(R.color.red_base);
            // Kinds 4 to 6 read from a TooltipBackgroundView and kinds 7 to 10 from a TooltipView,
            // and getDimensionPixelSize converts each dimension to whole pixels for the current
            // density.
            case 4:
                // Both view types read view_tooltip_right_offset and the tip width: kinds 4 and 8
                // give the same offset, and kinds 6 and 10 give the same width.
                return Integer.valueOf(((TooltipBackgroundView) this.target).getResources().getDimensionPixelSize(R.dimen.view_tooltip_right_offset));
            case 5:
                return Integer.valueOf(((TooltipBackgroundView) this.target).getResources().getDimensionPixelSize(R.dimen.view_tooltip_background_tip_height));
            case 6:
                return Integer.valueOf(((TooltipBackgroundView) this.target).getResources().getDimensionPixelSize(R.dimen.view_tooltip_background_tip_width));
            case 7:
                return Integer.valueOf(((TooltipView) this.target).getResources().getDimensionPixelSize(R.dimen.view_tooltip_elevation));
            case 8:
                return Integer.valueOf(((TooltipView) this.target).getResources().getDimensionPixelSize(R.dimen.view_tooltip_right_offset));
            case 9:
                return Integer.valueOf(((TooltipView) this.target).getResources().getDimensionPixelSize(R.dimen.view_tooltip_offset));
            case 10:
                return Integer.valueOf(((TooltipView) this.target).getResources().getDimensionPixelSize(R.dimen.view_tooltip_background_tip_width));
            default:
                throw null;
        }
    }
}
