package app.chat.ui2;

import androidx.constraintlayout.widget.ConstraintLayout;

import n.o;
import n.u.c.j;

/**
 * Layout-params block that copies the float fixed at construction into the params each time it
 * runs.
 */
public final class ElevationConfigurer extends n.u.c.k implements n.u.b.l<ConstraintLayout.a, o> {
    public final float $elevation;

    public ElevationConfigurer(float f) {
        super(1);
        this.$elevation = f;
    }

    @Override
    public o invoke(ConstraintLayout.a aVar) {
        j.e(aVar, "$receiver");
        aVar.z = this.$elevation;
        return o.a;
    }
}
