package app.brand.block;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts only when the brand has a commerce integration. It clears the spinner flag, then routes to
 * the catalog. Without one, it does nothing.
 */
public final class BlockedStateHandler<T, R> implements e0.b.b0.i {
    public final BlockBrandViewModel viewModel;

    public BlockedStateHandler(BlockBrandViewModel vm) {
        viewModel = vm;
    }

    @Override
    public final Object apply(Object o1) {
        Boolean isBlocked = (Boolean) o1;
        Intrinsics.checkNotNullParameter(isBlocked, "it");
        if (isBlocked) {
            // Hide loading when navigating
            viewModel.spinnerProcessor.c(Boolean.FALSE);
            viewModel.dispatchRoutingAction(new RouteToBrandAction(this));
        }
        return Unit.INSTANCE;
    }
}
