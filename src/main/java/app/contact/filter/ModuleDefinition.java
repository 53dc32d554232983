/*
 * Registers two factory definitions in a dependency module: CountryPickerViewModel built by
 * PickerViewModelDefinition, and CountryAdapter built by AdapterDefinition.
 */
package app.contact.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ModuleDefinition extends Lambda implements Function1 {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    public ModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        i0.b.b.i.a module = (i0.b.b.i.a) obj;
        PickerViewModelDefinition pickerViewModelDefinition = PickerViewModelDefinition.INSTANCE;
        i0.b.b.f.d viewModelOptions = module.a(false, false);
        i0.b.b.k.a viewModelScope = module.a;
        n.r.m viewModelSecondaryTypes = n.r.m.f;
        // Both beans use the module's own scope, no qualifier and the Factory kind; only this
        // view-model bean is also passed to v0 after being added.
        i0.b.b.f.a viewModelBean = new i0.b.b.f.a<>(viewModelScope, Reflection.getOrCreateKotlinClass(CountryPickerViewModel.class), null, pickerViewModelDefinition, i0.b.b.f.c.Factory, viewModelSecondaryTypes, viewModelOptions, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, viewModelBean);
        n.a.a.a.y0.m.o1.c.v0(viewModelBean);
        AdapterDefinition adapterDefinition = AdapterDefinition.INSTANCE;
        i0.b.b.f.d adapterOptions = module.a(false, false);
        i0.b.b.k.a adapterScope = module.a;
        n.r.m adapterSecondaryTypes = n.r.m.f;
        // Options are fetched again here rather than shared with the view-model bean.
        i0.b.b.f.a adapterBean = new i0.b.b.f.a<>(adapterScope, Reflection.getOrCreateKotlinClass(CountryAdapter.class), null, adapterDefinition, i0.b.b.f.c.Factory, adapterSecondaryTypes, adapterOptions, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, adapterBean);
        return Unit.INSTANCE;
    }
}
