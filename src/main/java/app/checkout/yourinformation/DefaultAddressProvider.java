/*
 * Each time it is invoked, returns whatever the view's onAddressCleared callback holds at that
 * moment. An ActionClickListener built on it runs the current callback on click, or nothing when
 * it is null.
 */
package app.checkout.yourinformation;

import com.evdedex.maven.android.features.yourinformation.CustomerAddressView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultAddressProvider extends Lambda<Function0<Unit>> implements Function0<Function0<Unit>> {
    public final CustomerAddressView view;

    @Override
    public Function0<Unit> invoke() {
        return view.onAddressCleared;
    }

    public DefaultAddressProvider(CustomerAddressView view) {
        super(0);
        this.view = view;
    }
}
