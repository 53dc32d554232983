/*
 * Definition function that builds an AddressAutocompleteViewModel. It reads the request key from
 * its parameters, resolves six dependencies by class from the receiver scope, and passes all seven
 * values to the constructor.
 */
package app.address.autocomplete;

import app.common.util.ErrorReporter;
import places.address.prediction.PredictedAddressStore;
import places.address.prediction.PredictionSource;
import app.di.NavigatorConfigurer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AddressViewModelFactory extends Lambda<AddressAutocompleteViewModel> implements Function2<i0.b.b.m.a, i0.b.b.j.a, AddressAutocompleteViewModel> {

    public static final AddressViewModelFactory INSTANCE = new AddressViewModelFactory();

    public AddressViewModelFactory() {
        super(2);
    }

    @Override
    public AddressAutocompleteViewModel invoke(final i0.b.b.m.a $receiver, final i0.b.b.j.a param) {
        // The request key is the first definition parameter.
        int requestKey = ((Number) e.d.a.a.a.Y($receiver, "$receiver", param, "<name for destructuring parameter 0>",
                Integer.class, 0)).intValue();
        // Resolved by class alone, with no qualifier and no parameters.
        PredictedAddressStore predictedAddressStore = (PredictedAddressStore) $receiver.b(Reflection.getOrCreateKotlinClass(PredictedAddressStore.class), null, null);
        PredictionSource addressPredictionService = (PredictionSource) $receiver.b(Reflection.getOrCreateKotlinClass(PredictionSource.class), null, null);
        ErrorReporter errorReporter = (ErrorReporter) $receiver.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
        // Both values share the class e0.b.s, so the named qualifiers pick which definition each
        // one gets; swapping the two strings would swap the values passed in these constructor
        // positions.
        e0.b.s mainExecutor = (e0.b.s) $receiver.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER"), null);
        e0.b.s ioExecutor = (e0.b.s) $receiver.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER"), null);
        NavigatorConfigurer navigatorConfigurer = (NavigatorConfigurer) $receiver.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null);
        // Argument order must match the constructor: request key, store, prediction source, error
        // reporter, main value, background value, navigator.
        return new AddressAutocompleteViewModel(
                requestKey,
                predictedAddressStore,
                addressPredictionService,
                errorReporter,
                mainExecutor,
                ioExecutor,
                navigatorConfigurer);
    }
}
