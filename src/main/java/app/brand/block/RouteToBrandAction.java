package app.brand.block;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import n.u.b.l;
import n.u.c.j;
import n.u.c.k;

/**
 * Routes away after the brand ends up blocked. The view model's source picks the target: openEdit
 * with the source when it is present, otherwise openStore with the brand's mavenId.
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
        j.e(router, "router");
        BlockBrandViewModel viewModel = handler.viewModel;
        String source = viewModel.source;
        if (source != null) {
            router.openEdit(viewModel.brandMavenId, source);
        } else {
            router.openStore(viewModel.brandMavenId);
        }
        return Unit.INSTANCE;
    }
}
