/*
 * Creator function that builds a SettingsViewModel from a scope for SettingsModuleRegistration.
 * UserProfileManager and RoomRepository come from the scope returned by c("SESSION_SCOPE").
 * ErrorReporter, NavigatorConfigurer and two s schedulers come from the receiving scope itself.
 * The schedulers are told apart by the "MAIN_SCHEDULER" and "BACKGROUND_SCHEDULER" names passed
 * through i0.
 */
package app.settings;

import app.common.util.ErrorReporter;
import app.message.source.room.RoomRepository;
import app.user.profile.UserProfileManager;
import app.di.NavigatorConfigurer;

import e0.b.s;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.p;
import kotlin.jvm.internal.Reflection;

public final class SettingsViewModelDefinition extends n.u.c.k implements p {
    public static final SettingsViewModelDefinition INSTANCE = new SettingsViewModelDefinition();

    public SettingsViewModelDefinition() {
        super(2);
    }

    @Override // n.u.b.p
    public Object f(Object obj, Object obj2) {
        i0.b.b.m.a scope = (i0.b.b.m.a) obj;
        i0.b.b.j.a parameters = (i0.b.b.j.a) obj2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The main scheduler is passed before the background one to match the constructor order.
        // Both are of type s, so swapping the lookups would compile and silently swap their roles.
        return new SettingsViewModel((UserProfileManager) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null), (RoomRepository) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(RoomRepository.class), null, null), (ErrorReporter) scope.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null), (s) scope.b(Reflection.getOrCreateKotlinClass(s.class), n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER"), null), (s) scope.b(Reflection.getOrCreateKotlinClass(s.class), n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER"), null), (NavigatorConfigurer) scope.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null));
    }
}
