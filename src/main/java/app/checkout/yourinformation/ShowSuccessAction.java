package app.checkout.yourinformation;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens a tab on the navigation callbacks. Its argument must be non-null.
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
        // The index is fixed, and every call opens the same tab.
        callbacks.showAddressAutocomplete(200);
        return Unit.INSTANCE;
    }
}
