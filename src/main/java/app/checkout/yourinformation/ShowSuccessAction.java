package app.checkout.yourinformation;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the address auto-complete screen on the navigation callbacks. Its argument must be
 * non-null.
 */
public final class ShowSuccessAction
    extends Lambda implements Function1 {

    public static final ShowSuccessAction INSTANCE = new ShowSuccessAction();

    public ShowSuccessAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        NavigationCallbacks callbacks = (NavigationCallbacks) o;
        Intrinsics.checkNotNullParameter(callbacks, "it");
        // 200 is the request key under which Your Information takes the picked address back.
        callbacks.showAddressAutocomplete(200);
        return Unit.INSTANCE;
    }
}
