/*
 * Sets one field of a ConstraintLayout.LayoutParams to zero, chosen by kind. Each of the two
 * shared instances covers one kind, and any other kind throws a NullPointerException. The params
 * object is changed in place, and Unit is returned.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstraintWidthResetter extends Lambda implements Function1 {
    public static final ConstraintWidthResetter DEFAULT_INSTANCE = new ConstraintWidthResetter(0);
    public static final ConstraintWidthResetter WIDTH_INSTANCE = new ConstraintWidthResetter(1);
    /** Selects which layout parameter is reset. */
    public final int kind;

    public ConstraintWidthResetter(int i) {
        super(1);
        this.kind = i;
    }

    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) obj;
            Intrinsics.checkNotNullParameter(params, "$receiver");
            // In ConstraintLayout a width of 0 means MATCH_CONSTRAINT, so the view's width then
            // comes from its constraints.
            params.width = 0;
            return Unit.INSTANCE;
        }
        // A zero matchConstraintMinHeight sets no lower bound on a match-constraint height.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) obj;
        Intrinsics.checkNotNullParameter(layoutParams, "$receiver");
        // Kind 0, the DEFAULT_INSTANCE, sets matchConstraintMinHeight rather than width.
        layoutParams.matchConstraintMinHeight = 0;
        return Unit.INSTANCE;
    }
}
