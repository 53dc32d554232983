package app.brand.block;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;

/**
 * Opens the brand's catalog once its commerce check succeeds. The view model's source (the room's
 * matrix id) picks the target: showCatalogForRoom when it is present, otherwise showCatalog.
 */
public final class RouteToBrandAction extends k implements l {
    public final BlockedStateHandler handler;

    public RouteToBrandAction(BlockedStateHandler handler) {
        super(1);
        this.handler = handler;
    }

    @Override
    public Object invoke(Object o1) {
        NavigationCallbacks router = (NavigationCallbacks) o1;
        Intrinsics.checkNotNullParameter(router, "router");
        BlockBrandViewModel viewModel = handler.viewModel;
        String source = viewModel.source;
        if (source != null) {
            router.showCatalogForRoom(viewModel.brandMavenId, source);
        } else {
            router.showCatalog(viewModel.brandMavenId);
        }
        return Unit.INSTANCE;
    }
}
