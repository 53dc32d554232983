/*
 * A dependency module that registers the address autocomplete graph when invoked with a module
 * object. It adds four definitions to that module's collection module.d: the autocomplete view
 * model with kind Factory, and the places client, the predicted-address store and the prediction
 * source, each with kind Single. Each definition pairs a target class with a factory singleton,
 * the module's scope qualifier module.a and options from module.a(false, false). All four use the
 * same empty list and the same trailing arguments.
 */
package app.address.autocomplete;

import com.google.android.libraries.places.api.net.PlacesClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import places.address.prediction.PredictedAddressStore;
import places.address.prediction.PredictionSource;

public final class AddressAutocompleteModule extends n.u.c.k implements n.u.b.l {
    public static final AddressAutocompleteModule instance = new AddressAutocompleteModule();

    public AddressAutocompleteModule() {
        super(1);
    }

    /**
     * Works only through side effects on the given module, so the order of registration here is
     * the order of definitions in module.d.
     */
    @Override
    public Object invoke(Object input) {
        i0.b.b.i.a module = (i0.b.b.i.a) input;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        AddressViewModelFactory addressViewModelFactory = AddressViewModelFactory.INSTANCE;
        i0.b.b.k.a scopeQualifier = module.a;
        i0.b.b.f.d options = module.a(false, false);
        n.r.m emptyList = n.r.m.f;
        // The view model is the only definition of kind Factory. The other three are of kind
        // Single and share the same argument shape.
        i0.b.b.f.a viewModelDefinition = new i0.b.b.f.a<>(scopeQualifier, Reflection.getOrCreateKotlinClass(AddressAutocompleteViewModel.class), null, addressViewModelFactory, i0.b.b.f.c.Factory, emptyList, options, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, viewModelDefinition);
        // This extra call is applied only to the view-model definition, after it has been added to
        // module.d.
        n.a.a.a.y0.m.o1.c.v0(viewModelDefinition);
        PlacesClientFactory placesClientFactory = PlacesClientFactory.INSTANCE;
        i0.b.b.k.a scopeQualifier2 = module.a;
        i0.b.b.f.d options2 = module.a(false, false);
        n.r.m emptyList2 = n.r.m.f;
        // PlacesClientFactory builds the places client, which is registered as kind Single.
        i0.b.b.f.a placesClientDefinition = new i0.b.b.f.a<>(scopeQualifier2, Reflection.getOrCreateKotlinClass(PlacesClient.class), null, placesClientFactory, i0.b.b.f.c.Single, emptyList2, options2, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, placesClientDefinition);
        ServiceFactory serviceFactory = ServiceFactory.INSTANCE;
        i0.b.b.k.a scopeQualifier3 = module.a;
        i0.b.b.f.d options3 = module.a(false, false);
        n.r.m emptyList3 = n.r.m.f;
        // The store definition is built by ServiceFactory and keyed by PredictedAddressStore.
        i0.b.b.f.a storeDefinition = new i0.b.b.f.a<>(scopeQualifier3, Reflection.getOrCreateKotlinClass(PredictedAddressStore.class), null, serviceFactory, i0.b.b.f.c.Single, emptyList3, options3, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, storeDefinition);
        PlacesServiceFactory placesServiceFactory = PlacesServiceFactory.INSTANCE;
        i0.b.b.k.a scopeQualifier4 = module.a;
        i0.b.b.f.d options4 = module.a(false, false);
        n.r.m emptyList4 = n.r.m.f;
        // PredictionSource is built by PlacesServiceFactory. The view model's prediction requests
        // come from this source.
        i0.b.b.f.a sourceDefinition = new i0.b.b.f.a<>(scopeQualifier4, Reflection.getOrCreateKotlinClass(PredictionSource.class), null, placesServiceFactory, i0.b.b.f.c.Single, emptyList4, options4, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, sourceDefinition);
        // The Unit return value only satisfies the function interface.
        return kotlin.Unit.INSTANCE;
    }
}
