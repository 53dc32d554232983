/*
 * Builds a CountryPickerViewModel from the phone number passed as parameter 0 and four
 * dependencies looked up in the Koin scope given as the receiver.
 */
package app.contact.filter;

import app.di.NavigatorConfigurer;
import app.common.util.ErrorReporter;

import e0.b.s;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PickerViewModelDefinition extends Lambda implements Function2 {
    public static final PickerViewModelDefinition INSTANCE = new PickerViewModelDefinition();

    public PickerViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        i0.b.b.m.a scope = new i0.b.b.m.a((org.koin.core.scope.Scope) receiver);
        // Index 0 holds the value that ViewBindingProvider mode 1 reads from the fragment
        // arguments.
        String phoneNumber = (String) ((i0.b.b.j.a) params).b(0);
        ErrorReporter errorReporter = (ErrorReporter) scope.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
        // Both schedulers are looked up by type s and only the name qualifiers tell them apart, so
        // swapping the strings swaps which scheduler the view model gets for each role.
        s mainThreadScheduler = (s) scope.b(Reflection.getOrCreateKotlinClass(s.class), n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER"), null);
        s backgroundScheduler = (s) scope.b(Reflection.getOrCreateKotlinClass(s.class), n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER"), null);
        NavigatorConfigurer routingActionsDispatcher = (NavigatorConfigurer) scope.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null);
        return new CountryPickerViewModel(phoneNumber, errorReporter, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);
    }
}
