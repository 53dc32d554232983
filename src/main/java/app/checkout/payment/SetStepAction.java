/*
 * Navigation lambda that opens address autocomplete with request key 100. PredictionFilter keeps
 * only predictions carrying that key, so the results of this request become address selections.
 */
package app.checkout.payment;

import app.di.NavigationCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetStepAction extends Lambda<Unit> implements Function1<NavigationCallbacks, Unit> {
    public static final SetStepAction INSTANCE = new SetStepAction();

    public SetStepAction() {
        super(1);
    }

    @Override
    public final Unit invoke(NavigationCallbacks it) {
        it.showAddressAutocomplete(100);
        return Unit.INSTANCE;
    }
}
