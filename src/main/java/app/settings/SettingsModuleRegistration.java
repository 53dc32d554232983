/*
 * Registration block that adds a SettingsViewModel definition to the module passed in as receiver.
 * It builds the definition from the module's qualifier, SettingsViewModel's class,
 * SettingsViewModelDefinition as the creator, an empty list and the options from module.a(false,
 * false). It then passes the definition to two helper calls in turn.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.r.m;
import kotlin.jvm.internal.Reflection;

public final class SettingsModuleRegistration extends n.u.c.k implements n.u.b.l {
    public static final SettingsModuleRegistration INSTANCE = new SettingsModuleRegistration();

    public SettingsModuleRegistration() {
        super(1);
    }

    @Override // n.u.b.l
    public Object invoke(Object obj) {
        i0.b.b.i.a module = (i0.b.b.i.a) obj;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        SettingsViewModelDefinition settingsViewModelDefinition = SettingsViewModelDefinition.INSTANCE;
        i0.b.b.f.d options = module.a(false, false);
        i0.b.b.k.a qualifier = module.a;
        m emptyList = m.f;
        i0.b.b.f.a definition = new i0.b.b.f.a<>(qualifier, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, settingsViewModelDefinition, i0.b.b.f.c.Factory, emptyList, options, null, 128);
        // The definition is added to module.d first and then passed to v0.
        n.a.a.a.y0.m.o1.c.b(module.d, definition);
        n.a.a.a.y0.m.o1.c.v0(definition);
        // Returns Unit because the block is used only for its effect on the module.
        return Unit.INSTANCE;
    }
}
