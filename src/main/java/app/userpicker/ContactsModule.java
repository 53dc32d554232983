/*
 * Registers three definitions on the module it receives: ContactPickerViewModel built by
 * ContactsPresenterFactory, UserPickerAdapter built by ContactViewHolderFactory, and
 * ContactListAdapter built by ContactListAdapterFactory. Each definition is put together the same
 * way, from the module's qualifier, fresh options from module.a(false, false), the
 * i0.b.b.f.c.Factory kind and the shared n.r.m.f value. It is then added to module.d through c.b.
 * The view model definition is the only one also passed to c.v0.
 */
package app.userpicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContactsModule extends Lambda implements Function1 {
    public static final ContactsModule INSTANCE = new ContactsModule();

    public ContactsModule() {
        super(1);
    }

    @Override
    public Object invoke(Object moduleArg) {
        i0.b.b.i.a module = (i0.b.b.i.a) moduleArg;
        // A null module throws here, before anything is registered.
        Intrinsics.checkNotNullParameter(module, "$receiver");
        ContactsPresenterFactory contactsPresenterFactory = ContactsPresenterFactory.INSTANCE;
        i0.b.b.f.d viewModelOptions = module.a(false, false);
        i0.b.b.k.a viewModelQualifier = module.a;
        n.r.m viewModelSecondaryTypes = n.r.m.f;
        // The Kotlin class given here is the type the definition is registered under, and the
        // lambda in the fourth argument is what builds it.
        i0.b.b.f.a viewModelDefinition = new i0.b.b.f.a<>(viewModelQualifier, Reflection.getOrCreateKotlinClass(ContactPickerViewModel.class), null, contactsPresenterFactory, i0.b.b.f.c.Factory, viewModelSecondaryTypes, viewModelOptions, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, viewModelDefinition);
        // Only the view model definition goes through this extra call; the two adapter definitions
        // skip it.
        n.a.a.a.y0.m.o1.c.v0(viewModelDefinition);
        ContactViewHolderFactory contactViewHolderFactory = ContactViewHolderFactory.INSTANCE;
        i0.b.b.f.d pickerAdapterOptions = module.a(false, false);
        i0.b.b.k.a pickerAdapterQualifier = module.a;
        n.r.m pickerAdapterSecondaryTypes = n.r.m.f;
        i0.b.b.f.a pickerAdapterDefinition = new i0.b.b.f.a<>(pickerAdapterQualifier, Reflection.getOrCreateKotlinClass(UserPickerAdapter.class), null, contactViewHolderFactory, i0.b.b.f.c.Factory, pickerAdapterSecondaryTypes, pickerAdapterOptions, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, pickerAdapterDefinition);
        ContactListAdapterFactory contactListAdapterFactory = ContactListAdapterFactory.INSTANCE;
        i0.b.b.f.d listAdapterOptions = module.a(false, false);
        i0.b.b.k.a listAdapterQualifier = module.a;
        n.r.m listAdapterSecondaryTypes = n.r.m.f;
        i0.b.b.f.a listAdapterDefinition = new i0.b.b.f.a<>(listAdapterQualifier, Reflection.getOrCreateKotlinClass(ContactListAdapter.class), null, contactListAdapterFactory, i0.b.b.f.c.Factory, listAdapterSecondaryTypes, listAdapterOptions, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, listAdapterDefinition);
        // Returns Unit because this lambda is only run for what it registers.
        return Unit.INSTANCE;
    }
}
