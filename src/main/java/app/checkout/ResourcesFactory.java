/*
 * Produces a new PriceFormatter from the owning ContextModule's Context resources each time f
 * runs; the scope and parameters are only null-checked.
 */
package app.checkout;

import android.content.res.Resources;
import app.view.layout.PriceFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ResourcesFactory extends n.u.c.k implements n.u.b.p {
    public final ContextModule owner;

    public ResourcesFactory(ContextModule contextModule) {
        super(2);
        this.owner = contextModule;
    }

    @Override
    public Object f(Object obj, Object obj2) {
        i0.b.b.m.a scope = (i0.b.b.m.a) obj;
        i0.b.b.j.a parameters = (i0.b.b.j.a) obj2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Resources resources = this.owner.context.getResources();
        // checkNotNullExpressionValue throws if getResources returns null, so PriceFormatter never
        // receives null.
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        return new PriceFormatter(resources);
    }
}
