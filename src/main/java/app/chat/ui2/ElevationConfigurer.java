/*
 * Layout-params callback that sets the constraint horizontalBias to the float captured at
 * construction and returns Unit. In ConstraintLayout a bias of 0 sits at the start, 1 at the end
 * and 0.5 centers.
 */
package app.chat.ui2;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ElevationConfigurer extends n.u.c.k implements n.u.b.l<ConstraintLayout.LayoutParams, Unit> {
    public final float $elevation;

    public ElevationConfigurer(float f) {
        super(1);
        this.$elevation = f;
    }

    @Override
    public Unit invoke(ConstraintLayout.LayoutParams aVar) {
        Intrinsics.checkNotNullParameter(aVar, "$receiver");
        aVar.horizontalBias = this.$elevation;
        return Unit.INSTANCE;
    }
}
